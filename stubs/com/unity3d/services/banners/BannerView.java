// Stand-in for Unity's banner view (com.unity3d.services.banners.BannerView): load answers
// after a short delay through the listener (fails while UnityAds.failLoads is set) and shows a
// plain "Ad" box.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unity3d.ads.UnityAds;

public class BannerView extends RelativeLayout {
    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }

    private final String placementId;
    private final UnityBannerSize size;
    private IListener listener;
    private boolean destroyed;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public IListener getListener() {
        return listener;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void load() {
        UnityAds.MAIN.postDelayed(() -> {
            if (destroyed) {
                return;
            }
            if (UnityAds.failLoads) {
                if (listener != null) {
                    listener.onBannerFailedToLoad(this, new BannerErrorInfo("no fill", "NO_FILL"));
                }
                return;
            }
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setText("Ad");
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.WHITE);
            text.setBackgroundColor(0xFF212121);
            float d = getResources().getDisplayMetrics().density;
            LayoutParams lp = new LayoutParams((int) (size.getWidth() * d), (int) (size.getHeight() * d));
            lp.addRule(CENTER_IN_PARENT);
            addView(text, lp);
            text.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBannerClick(this);
                }
            });
            if (listener != null) {
                listener.onBannerLoaded(this);
            }
        }, UnityAds.loadDelayMillis);
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
