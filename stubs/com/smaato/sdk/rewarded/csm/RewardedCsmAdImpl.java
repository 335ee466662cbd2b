// Stand-in for Smaato's client-side-mediation rewarded ad (com.smaato.sdk.rewarded.csm.RewardedCsmAdImpl):
// only the internal step the app's merged classes call.
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmAdImpl {
    /** Internal step of the SDK called by the app's merged classes; the stand-in has no such work. */
    public static void OooO00o(RewardedCsmAdImpl ad) {
    }
}
