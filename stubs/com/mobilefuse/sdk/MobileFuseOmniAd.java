// Stand-in for MobileFuse's shared ad base (com.mobilefuse.sdk.MobileFuseOmniAd). The app's
// merged task classes call its internal static step OooO00o; the stand-in has no such step.
package com.mobilefuse.sdk;

public class MobileFuseOmniAd {
    public static void OooO00o(MobileFuseOmniAd ad) {
    }

    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void OooO0OO(MobileFuseOmniAd ad) {
    }
}
