// Stand-in for AppLovin's internal logger com.applovin.exoplayer2.l.q (obfuscated in the SDK):
// writes to Android's log.
package com.applovin.exoplayer2.l;

import android.util.Log;

public final class q {
    private q() {
    }

    /** Writes the message under the tag to the info log. */
    public static void c(String tag, String message) {
        Log.i(String.valueOf(tag), String.valueOf(message));
    }
}
