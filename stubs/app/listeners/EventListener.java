// Stand-in for Firebase Crashlytics' analytics event logger, as the app's obfuscated code names it
// (app.listeners.EventListener): takes one analytics event bundle.
package app.listeners;

import android.os.Bundle;

public interface EventListener {
    void onEvent(Bundle params);
}
