// Stand-in for an internal type of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.f.i, obfuscated and
// relocated): codec info; the app reads only its name (a).
package com.applovin.exoplayer2.f;

public class i {
    public final String a;

    public i(String name) {
        this.a = name;
    }
}
