// Stand-in for Smaato's rewarded page (com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity): only the members the app's merged classes call.
package com.smaato.sdk.rewarded.widget;

public class RewardedInterstitialAdActivity extends android.app.Activity {
    /** Internal close-button click step: finishes the page. */
    public static void OooO00o(RewardedInterstitialAdActivity activity, android.view.View view) {
        if (activity != null) {
            activity.finish();
        }
    }
}
