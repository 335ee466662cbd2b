// Stand-in for a Smaato SDK internal (com.smaato.sdk.iahb.SmaatoSdkInAppBidding), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.iahb;

public class SmaatoSdkInAppBidding {
    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooO00o(Object a0, Object a1) {
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooO0O0(Object a0, Object a1) {
    }
}
