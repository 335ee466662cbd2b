// Stand-in for AdMob's ad formats (com.google.android.gms.ads.AdFormat). See StubAds.
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE
}
