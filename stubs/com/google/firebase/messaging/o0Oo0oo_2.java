// Stand-in for Firebase Messaging's internal proxy-notification initializer (not served): records
// that proxy notifications were set up for the context; there is no platform proxy here.
package com.google.firebase.messaging;

import android.content.Context;

public final class o0Oo0oo_2 {
    private static volatile boolean initialized;

    private o0Oo0oo_2() {
    }

    public static void OooO0O0(Context context) {
        if (context != null) {
            initialized = true;
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
