// Stand-in for the ID3 decoder of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.g.e.g,
// obfuscated): its frame predicate type and the predicate that keeps no frames.
package com.applovin.exoplayer2.g.e;

public final class g {
    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }

    private g() {
    }

    /** The "no frames" predicate: no ID3 frame is decoded. */
    public static boolean OooO00o(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }
}
