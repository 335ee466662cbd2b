// Stand-in for an internal type of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.am,
// obfuscated and relocated): the playback parameters handed to listeners; no members used.
package com.applovin.exoplayer2;

public class am {
}
