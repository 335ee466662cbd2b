// Stand-in for a Smaato SDK internal (com.smaato.sdk.image.ad.DiImageAdLayer), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.image.ad;

public class DiImageAdLayer {
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0Oo(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0o(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0oO(Object a0) {
        return null;
    }
}
