// Stand-in for a Smaato SDK internal (com.smaato.sdk.core.browser.BrowserModel), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.core.browser;

public class BrowserModel {
    public static class Callback {
        public void onRenderProcessGone() {
            // Internal step; the stand-in has nothing more to do.
        }
    }
}
