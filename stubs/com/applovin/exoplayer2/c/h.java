// Stand-in for an internal type of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.c.h, obfuscated and
// relocated): decoder reuse evaluation handed to listeners; no members used.
package com.applovin.exoplayer2.c;

public class h {
}
