// Stand-in for MobileFuse's renderer host (com.mobilefuse.sdk.AdRendererContainer). The app's
// merged task classes call its internal static step OooO00o; the stand-in renders nothing, so
// the step has no work.
package com.mobilefuse.sdk;

public class AdRendererContainer {
    public static void OooO00o(AdRendererContainer container) {
    }
}
