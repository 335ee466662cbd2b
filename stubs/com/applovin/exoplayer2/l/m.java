// Stand-in for an internal type of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.l.m, obfuscated and
// relocated): the set of event flags handed with an iteration-finished callback; no members used.
package com.applovin.exoplayer2.l;

public class m {
}
