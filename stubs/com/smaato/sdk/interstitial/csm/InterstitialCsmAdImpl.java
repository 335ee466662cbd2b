// Stand-in for Smaato's mediated interstitial (com.smaato.sdk.interstitial.csm.InterstitialCsmAdImpl): only the members the app's merged classes call.
package com.smaato.sdk.interstitial.csm;

public class InterstitialCsmAdImpl {
    /** Internal step called by the app's merged task classes; the stand-in has no mediated ad. */
    public static void OooO00o(InterstitialCsmAdImpl ad) {
    }
}
