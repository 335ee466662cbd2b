// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.webview.DiWebViewLayer), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.core.webview;

public class DiWebViewLayer {
    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO00o(Object a0) {
        return null;
    }

    /** Internal provider step; the stand-in has no SDK object to give. */
    public static Object OooO0OO(Object a0) {
        return null;
    }
}
