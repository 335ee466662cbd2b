// Stand-in for an internal type of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.c.e, obfuscated and
// relocated): decoder counters handed to analytics listeners; carries no members the app uses.
package com.applovin.exoplayer2.c;

public class e {
}
