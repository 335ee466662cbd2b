// Stand-in for a Smaato SDK internal (com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer), written from the calls of the app's merged
// classes under com/smaato: only the members they use; setters and calls keep their values.
package com.smaato.sdk.richmedia.ad;

public class DiRichMediaAdLayer {
    public static Object OooO0oo(Object a0) {
        return null;
    }

    public static Object OooOO0o(Object a0) {
        return null;
    }
}
