// Stand-in for Smaato's interstitial loader (com.smaato.sdk.interstitial.Interstitial): loadAd
// answers after a short delay through the listener (fails while SmaatoSdk.failLoads is set).
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.SmaatoSdk;

public final class Interstitial {
    private Interstitial() {
    }

    public static void loadAd(String adSpaceId, EventListener listener) {
        SmaatoSdk.MAIN.postDelayed(() -> {
            if (SmaatoSdk.failLoads || adSpaceId == null || adSpaceId.isEmpty()) {
                listener.onAdFailedToLoad(new InterstitialRequestError(InterstitialError.NO_AD_AVAILABLE, adSpaceId));
            } else {
                listener.onAdLoaded(new InterstitialAd(adSpaceId, listener));
            }
        }, SmaatoSdk.loadDelayMillis);
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void OooO00o(EventListener listener, String first, String second) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void OooO0O0(EventListener listener, String first, String second) {
    }
}
