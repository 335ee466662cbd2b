// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.config.DiConfiguration), written from the calls of the
// app's merged classes: only the members they use.
package com.smaato.sdk.core.config;

public class DiConfiguration {

    // r2appez:begin OooO0OO
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0OO(com.smaato.sdk.core.di.DiConstructor a0) {
        return null;
    }
    // r2appez:end OooO0OO

    // r2appez:begin OooO00o
    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooO00o(com.smaato.sdk.core.di.DiRegistry a0) {
    }
    // r2appez:end OooO00o
}
