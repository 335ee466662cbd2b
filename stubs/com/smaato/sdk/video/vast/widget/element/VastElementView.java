// Stand-in for Smaato's VAST element view (com.smaato.sdk.video.vast.widget.element.VastElementView): only the members the app's merged classes call.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementView {
    /** Internal step; the stand-in shows no VAST element. */
    public static void OooO0O0(VastElementView elementView) {
    }

    public static void passToPresenter(Object a0, Object a1) {
    }

    /** Loads the element's content from the url; the stand-in view has nothing to load it into. */
    public static void OooO0oO(VastElementView elementView, String url) {
    }
}
