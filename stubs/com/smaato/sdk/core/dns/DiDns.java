// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.dns.DiDns), written from the calls of the
// app's merged classes: only the members they use.
package com.smaato.sdk.core.dns;

public class DiDns {

    // r2appez:begin OooO00o
    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooO00o(com.smaato.sdk.core.di.DiRegistry a0) {
    }
    // r2appez:end OooO00o
}
