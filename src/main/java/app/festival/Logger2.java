package app.festival;

import android.util.Log;

/**
 * Error log lines of the promotion and message code, under the tag "Festival".
 */
public final class Logger2 {
    public static final String TAG = "Festival";

    private Logger2() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
