// Stand-in for MobileFuse's rewarded ad (com.mobilefuse.sdk.MobileFuseRewardedAd): the interstitial
// stand-in's load and page, with the reward given when the page closes.
package com.mobilefuse.sdk;

import android.content.Context;

public class MobileFuseRewardedAd extends MobileFuseInterstitialAd {
    public interface Listener extends MobileFuseInterstitialAd.Listener {
        void onUserEarnedReward();
    }

    private Listener rewardListener;

    public MobileFuseRewardedAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setListener(Listener listener) {
        super.setListener(listener);
        rewardListener = listener;
    }

    @Override
    void beforeClose() {
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward();
        }
    }

    /** Internal step called by the app's merged task classes; the stand-in has nothing to flush. */
    public static void OooO00o(MobileFuseRewardedAd ad) {
    }
}
