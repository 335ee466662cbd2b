// Stand-in for a Smaato SDK internal (com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmAdPresenterImpl {
    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooO0Oo(Object a0, Object a1) {
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooO0o0(Object a0, Object a1) {
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooO0oO(Object a0, Object a1) {
    }
}
