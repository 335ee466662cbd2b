// Stand-in for the player-error type of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.ak,
// obfuscated).
package com.applovin.exoplayer2;

public class ak extends Exception {
    public ak(String message) {
        super(message);
    }
}
