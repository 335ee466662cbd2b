// Stand-in for an internal type of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.v, obfuscated and
// relocated): the media format handed to listeners; no members used.
package com.applovin.exoplayer2;

public class v {
}
