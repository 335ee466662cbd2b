// Stand-in for AppLovin MAX (com.applovin.*): plain, no network. See com.applovin.sdk.AppLovinStub.
package com.applovin.adview;

import android.graphics.Color;

import adpage.AdPageActivity;

/** The plain full-screen MAX ad page (the shared stand-in page in MAX's colour). */
public class AppLovinFullscreenActivity extends AdPageActivity {
    @Override
    protected int backgroundColor() {
        return Color.rgb(56, 142, 60);
    }

    /** Closes the ad page. */
    public void dismiss() {
        finish();
    }
}
