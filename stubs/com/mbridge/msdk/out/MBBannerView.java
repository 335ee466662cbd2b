// Stand-in for Mintegral's banner view (com.mbridge.msdk.out.MBBannerView): load answers after a
// short delay through the banner listener (fails while MBridgeSDKFactory.failLoads is set) with a
// plain "Ad" box; the impression is logged once it is on screen, a tap is a click.
package com.mbridge.msdk.out;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MBBannerView extends FrameLayout {
    private BannerSize bannerSize;
    private MBridgeIds ids = new MBridgeIds("", "");
    private BannerAdListener listener;
    private boolean loaded;
    private boolean impressed;
    private boolean released;
    private boolean paused;

    public MBBannerView(Context context) {
        super(context);
    }

    public void init(BannerSize size, String placementId, String unitId) {
        this.bannerSize = size;
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        MBridgeSDKFactory.MAIN.postDelayed(() -> {
            if (released || listener == null) {
                return;
            }
            String unitId = ids.getUnitId();
            if (MBridgeSDKFactory.failLoads || bannerSize == null || unitId == null || unitId.isEmpty()) {
                listener.onLoadFailed(ids, "no ads available");
                return;
            }
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setText("Ad");
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.WHITE);
            text.setBackgroundColor(0xFF283593);
            float d = getResources().getDisplayMetrics().density;
            addView(text, new LayoutParams((int) (bannerSize.getWidth() * d), (int) (bannerSize.getHeight() * d), Gravity.CENTER));
            text.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(ids);
                }
            });
            loaded = true;
            listener.onLoadSuccessed(ids);
            if (isAttachedToWindow()) {
                logImpression();
            }
        }, MBridgeSDKFactory.loadDelayMillis);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            logImpression();
        }
    }

    private void logImpression() {
        if (!impressed && !paused && listener != null) {
            impressed = true;
            listener.onLogImpression(ids);
        }
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
        if (loaded && isAttachedToWindow()) {
            logImpression();
        }
    }

    public void release() {
        released = true;
        listener = null;
        removeAllViews();
    }
}
