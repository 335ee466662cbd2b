// Stand-in for MobileFuse's interstitial (com.mobilefuse.sdk.MobileFuseInterstitialAd): loadAd
// answers after a short delay (not filled while MobileFuse.failLoads is set); showAd opens a
// plain full-screen "Ad" page and reports rendered, clicks and close.
package com.mobilefuse.sdk;

import android.content.Context;

public class MobileFuseInterstitialAd {
    public interface Listener {
        void onAdLoaded();

        void onAdNotFilled();

        void onAdRendered();

        void onAdClicked();

        void onAdExpired();

        void onAdError(AdError error);

        void onAdClosed();
    }

    private final Context context;
    private final String placementId;
    private Listener listener;
    private boolean loaded;

    public MobileFuseInterstitialAd(Context context, String placementId) {
        this.context = context.getApplicationContext();
        this.placementId = placementId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public String getPlacementId() {
        return placementId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd() {
        MobileFuse.MAIN.postDelayed(() -> {
            if (listener == null) {
                return;
            }
            if (MobileFuse.failLoads) {
                listener.onAdNotFilled();
            } else {
                loaded = true;
                listener.onAdLoaded();
            }
        }, MobileFuse.loadDelayMillis);
    }

    public void showAd() {
        if (!loaded) {
            if (listener != null) {
                listener.onAdError(AdError.AD_RUNTIME_ERROR);
            }
            return;
        }
        loaded = false;
        MobileFuseAdActivity.open(context,
                () -> {
                    if (listener != null) {
                        listener.onAdRendered();
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                },
                () -> {
                    beforeClose();
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                });
    }

    /** Runs when the page closes, before onAdClosed (the rewarded ad gives its reward here). */
    void beforeClose() {
    }
}
