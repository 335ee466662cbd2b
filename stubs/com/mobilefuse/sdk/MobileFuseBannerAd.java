// Stand-in for MobileFuse's banner (com.mobilefuse.sdk.MobileFuseBannerAd): loadAd answers after
// a short delay (not filled while MobileFuse.failLoads is set) and shows a plain "Ad" box;
// rendered is reported once the box is on screen, a tap reports a click.
package com.mobilefuse.sdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MobileFuseBannerAd extends FrameLayout {
    public enum AdSize {
        BANNER_320x50(320, 50), BANNER_300x250(300, 250), BANNER_728x90(728, 90);

        final int width;
        final int height;

        AdSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public interface Listener {
        void onAdLoaded();

        void onAdNotFilled();

        void onAdRendered();

        void onAdClicked();

        void onAdExpired();

        void onAdError(AdError error);

        void onAdExpanded();

        void onAdCollapsed();
    }

    private final String placementId;
    private final AdSize adSize;
    private Listener listener;
    private boolean autorefreshEnabled;
    private int autorefreshInterval;
    private boolean loaded;
    private boolean rendered;
    private boolean destroyed;

    public MobileFuseBannerAd(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setAutorefreshEnabled(boolean enabled) {
        autorefreshEnabled = enabled;
    }

    public void setAutorefreshInterval(int seconds) {
        autorefreshInterval = seconds;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void loadAd() {
        MobileFuse.MAIN.postDelayed(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (MobileFuse.failLoads) {
                listener.onAdNotFilled();
                return;
            }
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setText("Ad");
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.WHITE);
            text.setBackgroundColor(0xFF00695C);
            float d = getResources().getDisplayMetrics().density;
            addView(text, new LayoutParams((int) (adSize.width * d), (int) (adSize.height * d), Gravity.CENTER));
            text.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
            loaded = true;
            listener.onAdLoaded();
            if (isAttachedToWindow()) {
                reportRendered();
            }
        }, MobileFuse.loadDelayMillis);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            reportRendered();
        }
    }

    private void reportRendered() {
        if (!rendered && listener != null) {
            rendered = true;
            listener.onAdRendered();
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** Internal refresh step (the auto-refresh timer fired): loads a new ad when refresh is on. */
    public static void OooO0O0(MobileFuseBannerAd ad) {
        if (ad != null && ad.autorefreshEnabled && !ad.destroyed) {
            ad.loadAd();
        }
    }

    /** Internal step called by the app's merged task classes; the stand-in has nothing to flush. */
    public static void OooO0OO(MobileFuseBannerAd ad) {
    }
}
