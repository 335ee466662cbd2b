// Stand-in for MobileFuse's MRAID renderer host (com.mobilefuse.sdk.mraid.MraidAdRendererContainer).
// The internal static step OooO0Oo called by the app's merged task classes has no work here.
package com.mobilefuse.sdk.mraid;

public class MraidAdRendererContainer {
    public static void OooO0Oo(MraidAdRendererContainer container) {
    }
}
