// Stand-in for MobileFuse's shared ad base (com.mobilefuse.sdk.MobileFuseOmniAd). The app's
// merged task classes call its internal static step OooO00o; the stand-in has no such step.
package com.mobilefuse.sdk;

public class MobileFuseOmniAd {
    public static void OooO00o(MobileFuseOmniAd ad) {
    }
}
