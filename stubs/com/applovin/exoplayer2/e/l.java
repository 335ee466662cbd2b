// Stand-in for the extractors-factory type inside AppLovin's bundled ExoPlayer
// (com.applovin.exoplayer2.e.l, obfuscated).
package com.applovin.exoplayer2.e;

public interface l {
    h_2[] createExtractors();
}
