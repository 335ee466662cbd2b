// Stand-in for Firebase Crashlytics' logger used while analytics is unavailable, as the app's
// obfuscated code names it (app.listeners.NoOpListener): drops every event.
package app.listeners;

import android.os.Bundle;
import android.util.Log;

public final class NoOpListener implements EventListener {
    @Override
    public void onEvent(Bundle params) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
        }
    }
}
