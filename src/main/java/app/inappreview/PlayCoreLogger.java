package app.inappreview;

import android.util.Log;

import java.util.Locale;

/** Log lines of the review-service connection, under the "PlayCore" log tag, prefixed by tag. */
public final class PlayCoreLogger {
    public static final String LOG_TAG = "PlayCore";
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    /** "tag : message" with the %s/%d arguments filled in; the bare message if they don't fit. */
    public static String format(String tag, String message, Object[] args) {
        String text = message;
        if (args != null && args.length > 0) {
            try {
                text = String.format(Locale.US, message, args);
            } catch (Exception e) {
                text = message;
            }
        }
        return tag + " : " + text;
    }

    public void log(String message, Object... args) {
        if (Log.isLoggable(LOG_TAG, Log.INFO)) {
            Log.i(LOG_TAG, format(tag, message, args));
        }
    }

    public void debug(String message, Object... args) {
        if (Log.isLoggable(LOG_TAG, Log.DEBUG)) {
            Log.d(LOG_TAG, format(tag, message, args));
        }
    }

    public void error(Throwable error, String message, Object... args) {
        if (Log.isLoggable(LOG_TAG, Log.ERROR)) {
            Log.e(LOG_TAG, format(tag, message, args), error);
        }
    }
}
