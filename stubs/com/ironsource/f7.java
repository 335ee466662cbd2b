// Stand-in for IronSource's internal constants holder com.ironsource.f7 (obfuscated in the SDK):
// only the ad product types the app's merged classes compare.
package com.ironsource;

public class f7 {
    /** Ad product types. */
    public enum e {
        RewardedVideo,
        Interstitial,
        OfferWall,
        Banner
    }
}
