// Stand-in for an internal type of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.h.j, obfuscated and
// relocated): load event info handed to analytics listeners; carries no members the app uses.
package com.applovin.exoplayer2.h;

public class j {
}
