// Stand-in for an extractor of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.e.j.a,
// obfuscated): only the factory step the app's merged class calls. The stand-in plays no media,
// so it makes no extractors.
package com.applovin.exoplayer2.e.j;

import com.applovin.exoplayer2.e.h_2;

public final class a_2 {
    private a_2() {
    }

    public static h_2[] OooO00o() {
        return new h_2[0];
    }
}
