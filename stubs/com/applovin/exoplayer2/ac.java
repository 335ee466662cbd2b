// Stand-in for an internal type of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.ac, obfuscated and
// relocated): media metadata handed to analytics listeners; carries no members the app uses.
package com.applovin.exoplayer2;

public class ac {
}
