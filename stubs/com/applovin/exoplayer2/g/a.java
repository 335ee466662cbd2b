// Stand-in for an internal type of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.g.a, obfuscated and
// relocated): metadata handed to analytics listeners; carries no members the app uses.
package com.applovin.exoplayer2.g;

public class a {
}
