// Stand-in for MobileFuse's rewarded ad (com.mobilefuse.sdk.MobileFuseRewardedAd). Only the
// internal static step OooO00o is called by the app's merged task classes; it has no work here.
package com.mobilefuse.sdk;

public class MobileFuseRewardedAd {
    public static void OooO00o(MobileFuseRewardedAd ad) {
    }
}
