// Stand-in for Vungle's full-screen ad activity: a plain "Ad" page with a close button. It
// reports viewed when shown, a click on the page, and the end when closed.
package com.vungle.warren.ui;

import android.content.Context;

import adpage.AdPageActivity;

public class VungleActivity extends AdPageActivity {
    public static void open(Context context, Runnable shown, Runnable click, Runnable close) {
        open(context, VungleActivity.class, shown, click, close);
    }

    @Override
    protected int backgroundColor() {
        return 0xFF4A148C;
    }
}
