// Stand-in for Firebase Crashlytics' logger (not served): writes to the Android log under the
// tag "FirebaseCrashlytics".
package logging;

import android.util.Log;

public final class CrashLogger {
    public static final CrashLogger instance = new CrashLogger();

    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }

    public void error(String message, Throwable error) {
        Log.e("FirebaseCrashlytics", message, error);
    }
}
