// Stand-in for the Play app-update library's internal logger, as the app's copy of its connector
// names it (appupdate.Logger2): debug and error lines under one tag, through android.util.Log.
package appupdate;

import android.util.Log;

public final class Logger2 {
    private final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }

    public int logDebug(String message) {
        return Log.isLoggable(tag, Log.DEBUG) ? Log.d(tag, message) : 0;
    }

    public int logError(Throwable error, String message) {
        return Log.e(tag, message, error);
    }
}
