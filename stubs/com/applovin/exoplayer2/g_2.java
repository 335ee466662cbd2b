// Stand-in for a bundle-restorable value type of AppLovin's bundled ExoPlayer
// (com.applovin.exoplayer2.g, obfuscated): holds the bundle it was restored from.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class g_2 {
    /** Restores a value from a bundle. */
    public interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }

    public final Bundle bundle;

    public g_2(Bundle bundle) {
        this.bundle = bundle;
    }
}
