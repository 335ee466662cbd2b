package app.festival;

import android.util.Log;

/**
 * Error log lines of the promotion and message code, under the tag "Festival".
 */
public final class FestivalLogger {
    public static final String TAG = "Festival";

    private FestivalLogger() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
