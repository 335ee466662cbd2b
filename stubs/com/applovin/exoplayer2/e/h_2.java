// Stand-in for the media extractor type inside AppLovin's bundled ExoPlayer
// (com.applovin.exoplayer2.e.h, obfuscated): the stand-in plays no media, so it has no members.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
