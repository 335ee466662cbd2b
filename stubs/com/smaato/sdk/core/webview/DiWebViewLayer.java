// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.webview.DiWebViewLayer), written from the calls of the app's merged
// classes under com/smaato: only the members they use; setters and calls keep their values.
package com.smaato.sdk.core.webview;

public class DiWebViewLayer {
    public static Object OooO00o(Object a0) {
        return null;
    }

    public static Object OooO0OO(Object a0) {
        return null;
    }
}
