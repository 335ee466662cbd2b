// Stand-in for MobileFuse's MRAID renderer (com.mobilefuse.sdk.mraid.MraidAdRenderer). The
// internal static step OooO0oo called by the app's merged task classes has no work here.
package com.mobilefuse.sdk.mraid;

public class MraidAdRenderer {
    public static void OooO0oo(MraidAdRenderer renderer) {
    }

    /** Internal step called by the app's merged task classes; the stand-in renders no MRAID. */
    public static void OooOO0(MraidAdRenderer renderer) {
    }

    /** Internal step called by the app's merged task classes; the stand-in renders no MRAID. */
    public static void OooO00o(MraidAdRenderer renderer) {
    }
}
