// Stand-in for a Smaato SDK internal (com.smaato.sdk.image.ad.DiImageAdLayer), written from the calls of the app's merged
// classes under com/smaato: only the members they use; setters and calls keep their values.
package com.smaato.sdk.image.ad;

public class DiImageAdLayer {
    public static Object OooO0Oo(Object a0) {
        return null;
    }

    public static Object OooO0o(Object a0) {
        return null;
    }

    public static Object OooO0oO(Object a0) {
        return null;
    }
}
