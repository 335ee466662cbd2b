// Stand-in for an internal type of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.m.o,
// obfuscated and relocated): the video size, a bundle-restorable value handed to video listeners.
package com.applovin.exoplayer2.m;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class o extends g_2 {
    public o(Bundle bundle) {
        super(bundle);
    }

    /** Restores a video size from its bundle. */
    public static o OooO00o(Bundle bundle) {
        return new o(bundle);
    }
}
