// Stand-in for an internal type of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.v, obfuscated and
// relocated): the media format handed to listeners; o is its DRM init data (null without DRM).
package com.applovin.exoplayer2;

public class v {
    public Object o;

    /** Restores a bundle-stored value from its bundle. */
    public static g_2 OooO00o(android.os.Bundle bundle) {
        return new g_2(bundle);
    }
}
