// Stand-in for the assertion helper of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.l.a,
// obfuscated): only the null check the app's merged classes call.
package com.applovin.exoplayer2.l;

public final class a_2 {
    private a_2() {
    }

    /** Returns the value, or throws when it is null. */
    public static <T> T b(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
