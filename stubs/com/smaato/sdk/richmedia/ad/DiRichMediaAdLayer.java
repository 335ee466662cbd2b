// Stand-in for a Smaato SDK internal (com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.richmedia.ad;

public class DiRichMediaAdLayer {
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0oo(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooOO0o(Object a0) {
        return null;
    }

    // r2appez:begin OooO
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO(com.smaato.sdk.core.di.DiConstructor a0) {
        return null;
    }
    // r2appez:end OooO
}
