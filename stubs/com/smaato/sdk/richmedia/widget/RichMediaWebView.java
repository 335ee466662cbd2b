// Stand-in for a Smaato SDK internal (com.smaato.sdk.richmedia.widget.RichMediaWebView), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.richmedia.widget;

public class RichMediaWebView {
    public static class Callback {
        public void onError() {
            // Internal step; the stand-in has nothing more to do.
        }
    }

    public void destroy() {
        // Internal step; the stand-in has nothing more to do.
    }
}
