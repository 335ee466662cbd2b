// Stand-in for a Smaato SDK internal (com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl), written from the calls of the app's merged
// classes under com/smaato: only the members they use; setters and calls keep their values.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenterImpl {
    public static void OooO00o(Object a0, Object a1) {
    }

    public static void OooO0O0(Object a0, Object a1, Object a2) {
    }

    public static void notifyListener(Object a0, Object a1) {
    }
}
