// Stand-in for Firebase Crashlytics' breadcrumb source used while analytics is unavailable, as the
// app's obfuscated code names it (app.utils.DefaultGraph): takes handlers and sends them nothing.
package app.utils;

import android.util.Log;

public final class DefaultGraph implements OnResultListener {
    @Override
    public void onResult(OnStringListener listener) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumb events.");
        }
    }
}
