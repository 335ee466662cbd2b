// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.ub.DiUnifiedBidding), written from the calls of the
// app's merged classes: only the members they use.
package com.smaato.sdk.core.ub;

public class DiUnifiedBidding {

    // r2appez:begin OooO00o
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO00o(com.smaato.sdk.core.di.DiConstructor a0) {
        return null;
    }
    // r2appez:end OooO00o
}
