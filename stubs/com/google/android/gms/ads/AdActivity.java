// Stand-in for Google Mobile Ads (AdMob, com.google.android.gms.ads): plain, no network. See StubAds.
package com.google.android.gms.ads;

import android.graphics.Color;

import adpage.AdPageActivity;

/** The plain full-screen AdMob ad page (the shared stand-in page in AdMob's colour). */
public class AdActivity extends AdPageActivity {
    @Override
    protected int backgroundColor() {
        return Color.rgb(25, 118, 210);
    }
}
