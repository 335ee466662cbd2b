// Stand-in for Smaato's interstitial page (com.smaato.sdk.interstitial.InterstitialAdActivity): a plain "Ad" page with a close button. It
// reports viewed when shown, a click on the page, and the end when closed.
package com.smaato.sdk.interstitial;

import android.content.Context;

import adpage.AdPageActivity;

public class InterstitialAdActivity extends AdPageActivity {
    public static void open(Context context, Runnable shown, Runnable click, Runnable close) {
        open(context, InterstitialAdActivity.class, shown, click, close);
    }

    @Override
    protected int backgroundColor() {
        return 0xFFBF360C;
    }

    /** Internal close step called by the app's merged classes: finishes the page. */
    public static void OooO0OO(InterstitialAdActivity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    /** Internal close-button click step: finishes the page. */
    public static void OooO0O0(InterstitialAdActivity activity, android.view.View view) {
        OooO0OO(activity);
    }
}
