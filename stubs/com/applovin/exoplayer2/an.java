// Stand-in for an internal type of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.an, obfuscated and
// relocated): player state holder whose nested position info is handed to analytics listeners.
package com.applovin.exoplayer2;

public class an {
    public static class a {
    }
}
