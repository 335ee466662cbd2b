// Stand-in for an internal type of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.c.f, obfuscated and
// relocated): the decoder exception base the app's merged copy of a codec exception extends.
package com.applovin.exoplayer2.c;

public class f extends Exception {
    public f(String message, Throwable cause) {
        super(message, cause);
    }
}
