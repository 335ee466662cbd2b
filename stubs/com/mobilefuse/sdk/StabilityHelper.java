// Stand-in for MobileFuse's crash-safety helper (com.mobilefuse.sdk.StabilityHelper): only the
// exception logging the app's merged classes call.
package com.mobilefuse.sdk;

import android.util.Log;

public final class StabilityHelper {
    private StabilityHelper() {
    }

    public static void logException(String message, Throwable error) {
        Log.e("MobileFuse", String.valueOf(message), error);
    }
}
