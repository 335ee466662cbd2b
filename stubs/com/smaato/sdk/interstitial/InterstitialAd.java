// Stand-in for Smaato's loaded interstitial (com.smaato.sdk.interstitial.InterstitialAd): showAd
// opens a plain full-screen "Ad" page and reports opened, impression, clicks and close.
package com.smaato.sdk.interstitial;

import android.app.Activity;

public class InterstitialAd {
    private final String adSpaceId;
    private final EventListener listener;
    private boolean shown;

    InterstitialAd(String adSpaceId, EventListener listener) {
        this.adSpaceId = adSpaceId;
        this.listener = listener;
    }

    public String getAdSpaceId() {
        return adSpaceId;
    }

    public boolean isAvailableForPresentation() {
        return !shown;
    }

    public void showAd(Activity activity) {
        if (shown || activity == null) {
            listener.onAdError(this, InterstitialError.AD_UNLOADED);
            return;
        }
        shown = true;
        InterstitialAdActivity.open(activity,
                () -> {
                    listener.onAdOpened(this);
                    listener.onAdImpression(this);
                },
                () -> listener.onAdClicked(this),
                () -> listener.onAdClosed(this));
    }
}
