// Stand-in for a bundle-restorable type of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.x,
// obfuscated): only the restore step the app's merged class calls.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class x {
    private x() {
    }

    public static g_2 OooO0O0(Bundle bundle) {
        return new g_2(bundle == null ? new Bundle() : new Bundle(bundle));
    }
}
