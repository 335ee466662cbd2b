// Stand-in for Google data-transport's logger as the app's obfuscated code names it
// (logging.TransportLog): writes to the Android log with a "TRuntime." tag prefix.
package logging;

import android.util.Log;

public final class TransportLog {
    private TransportLog() {
    }

    public static void warn(String tag, String format, Object arg) {
        Log.w("TRuntime." + tag, String.format(format, arg));
    }
}
