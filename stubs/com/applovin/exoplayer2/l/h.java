// Stand-in for an event-dispatch callback type inside AppLovin's bundled ExoPlayer
// (com.applovin.exoplayer2.l.h, obfuscated): takes one listener and fires an event on it.
package com.applovin.exoplayer2.l;

public interface h {
    void accept(Object listener);
}
