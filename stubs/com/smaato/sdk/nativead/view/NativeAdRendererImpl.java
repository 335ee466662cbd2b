// Stand-in for Smaato's native renderer implementation (com.smaato.sdk.nativead.view.NativeAdRendererImpl): only the members the app's merged classes call.
package com.smaato.sdk.nativead.view;

public class NativeAdRendererImpl {
    /** Internal click step; the stand-in renderer reports clicks itself. */
    public static void OooO00o(NativeAdRendererImpl renderer, android.view.View view) {
    }
}
