// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.ad.AdLoader), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.core.ad;

public class AdLoader {
    public static class Error {
    }

    public static class Listener {
    }

    public static class OooO0OO {
    }

    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void OooO0OO(Object a0, Object a1, Object a2, Object a3) {
    }
}
