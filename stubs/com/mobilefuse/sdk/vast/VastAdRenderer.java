// Stand-in for MobileFuse's VAST renderer (com.mobilefuse.sdk.vast.VastAdRenderer). The app's
// merged classes call its internal static steps (OooO0Oo fullscreen change, OooO0o obstructions,
// OooO0oO, OooO0o0); the stand-in plays no VAST video, so they only record the state.
package com.mobilefuse.sdk.vast;

import java.util.List;

import o00o000O.OooOOO0_2;

public class VastAdRenderer {
    private boolean fullscreen;
    private List obstructions;

    public static void OooO0Oo(VastAdRenderer renderer, boolean fullscreen, OooOOO0_2 callback) {
        if (renderer != null) {
            renderer.fullscreen = fullscreen;
        }
    }

    public static void OooO0o(VastAdRenderer renderer, List list) {
        if (renderer != null) {
            renderer.obstructions = list;
        }
    }

    public static void OooO0oO(VastAdRenderer renderer) {
    }

    public static void OooO0o0(VastAdRenderer renderer) {
    }
}
