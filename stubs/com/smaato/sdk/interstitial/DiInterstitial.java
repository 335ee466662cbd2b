// Stand-in for a Smaato SDK internal (com.smaato.sdk.interstitial.DiInterstitial), written from the calls of the app's merged
// classes under com/smaato: only the members they use; setters and calls keep their values.
package com.smaato.sdk.interstitial;

public class DiInterstitial {
    public static Object OooO00o(Object a0) {
        return null;
    }

    public static Object OooO0Oo(Object a0) {
        return null;
    }

    public static Object OooO0oo(Object a0) {
        return null;
    }
}
