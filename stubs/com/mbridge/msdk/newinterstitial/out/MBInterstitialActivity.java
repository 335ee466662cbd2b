// Stand-in for Mintegral's full-screen ad activity: a plain "Ad" page with a close button. It
// reports viewed when shown, a click on the page, and the end when closed.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import adpage.AdPageActivity;

public class MBInterstitialActivity extends AdPageActivity {
    public static void open(Context context, Runnable shown, Runnable click, Runnable close) {
        open(context, MBInterstitialActivity.class, shown, click, close);
    }

    @Override
    protected int backgroundColor() {
        return 0xFF1A237E;
    }
}
