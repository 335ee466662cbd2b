// Stand-in for Mintegral's internal debug logger com.mbridge.msdk.foundation.tools.ad (obfuscated
// in the SDK): writes to Android's debug log.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class ad {
    private ad() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void b(String tag, String message) {
        Log.i(tag, message);
    }
}
