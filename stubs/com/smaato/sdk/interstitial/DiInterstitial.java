// Stand-in for a Smaato SDK internal (com.smaato.sdk.interstitial.DiInterstitial), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.interstitial;

public class DiInterstitial {
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO00o(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0Oo(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0oo(Object a0) {
        return null;
    }

    // r2appez:begin OooO0o
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0o(com.smaato.sdk.core.di.DiConstructor a0) {
        return null;
    }
    // r2appez:end OooO0o
}
