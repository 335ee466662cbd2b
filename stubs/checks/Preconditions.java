// Stand-in for the obfuscated library helper checks.Preconditions that the InMobi merged classes
// call: a log line and a message join.
package checks;

import android.util.Log;

public final class Preconditions {
    private Preconditions() {
    }

    /** Writes the message under the tag to the error log. */
    public static void logError(String tag, String message) {
        Log.e(String.valueOf(tag), String.valueOf(message));
    }

    /** The prefix followed by the detail's text. */
    public static String formatMessage(String prefix, Object detail) {
        return prefix + detail;
    }
}
