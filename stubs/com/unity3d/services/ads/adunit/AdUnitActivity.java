// Stand-in for Unity Ads' full-screen ad activity: a plain "Ad" page with a close button. It
// reports viewed when shown, a click on the page, and the end when closed.
package com.unity3d.services.ads.adunit;

import android.content.Context;

import adpage.AdPageActivity;

public class AdUnitActivity extends AdPageActivity {
    public static void open(Context context, Runnable shown, Runnable click, Runnable close) {
        open(context, AdUnitActivity.class, shown, click, close);
    }

    @Override
    protected int backgroundColor() {
        return 0xFF263238;
    }
}
