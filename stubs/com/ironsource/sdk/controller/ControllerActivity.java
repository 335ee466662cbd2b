// Stand-in for IronSource's full-screen ad activity (com.ironsource.sdk.controller.ControllerActivity): a plain "Ad" page with a close button. It
// reports viewed when shown, a click on the page, and the end when closed.
package com.ironsource.sdk.controller;

import android.content.Context;

import adpage.AdPageActivity;

public class ControllerActivity extends AdPageActivity {
    public static void open(Context context, Runnable shown, Runnable click, Runnable close) {
        open(context, ControllerActivity.class, shown, click, close);
    }

    @Override
    protected int backgroundColor() {
        return 0xFF1B5E20;
    }

    /** Closes the ad page, as the SDK's close control does. */
    public void onCloseRequested() {
        finish();
    }
}
