// Stand-in for InMobi's full-screen ad activity: a plain "Ad" page with a close button. It
// reports viewed when shown, a click on the page, and the end when closed.
package com.inmobi.ads.rendering;

import android.content.Context;

import adpage.AdPageActivity;

public class InMobiAdActivity extends AdPageActivity {
    public static void open(Context context, Runnable shown, Runnable click, Runnable close) {
        open(context, InMobiAdActivity.class, shown, click, close);
    }

    @Override
    protected int backgroundColor() {
        return 0xFF880E4F;
    }
}
