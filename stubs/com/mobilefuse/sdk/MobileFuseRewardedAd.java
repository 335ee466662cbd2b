// Stand-in for MobileFuse's rewarded ad (com.mobilefuse.sdk.MobileFuseRewardedAd): loadAd answers
// after a short delay (not filled while MobileFuse.failLoads is set); showAd opens a plain
// full-screen "Ad" page and reports rendered, clicks, the earned reward and close.
package com.mobilefuse.sdk;

import android.content.Context;

public class MobileFuseRewardedAd {
    public interface Listener {
        void onAdLoaded();

        void onAdNotFilled();

        void onAdRendered();

        void onAdClicked();

        void onAdExpired();

        void onAdError(AdError error);

        void onAdClosed();

        void onUserEarnedReward();
    }

    private final Context context;
    private final String placementId;
    private Listener listener;
    private boolean loaded;

    public MobileFuseRewardedAd(Context context, String placementId) {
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
                    if (listener != null) {
                        listener.onUserEarnedReward();
                        listener.onAdClosed();
                    }
                });
    }

    /** Internal step called by the app's merged task classes; the stand-in has nothing to flush. */
    public static void OooO00o(MobileFuseRewardedAd ad) {
    }
}
