// Stand-in for MobileFuse's full-screen ad activity: a plain "Ad" page with a close button. It
// reports viewed when shown, a click on the page, and the end when closed.
package com.mobilefuse.sdk;

import android.content.Context;

import adpage.AdPageActivity;

public class MobileFuseAdActivity extends AdPageActivity {
    public static void open(Context context, Runnable shown, Runnable click, Runnable close) {
        open(context, MobileFuseAdActivity.class, shown, click, close);
    }

    @Override
    protected int backgroundColor() {
        return 0xFF004D40;
    }
}
