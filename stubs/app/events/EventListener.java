// Stand-in for the analytics event logger that Firebase Crashlytics hands out, as the app's
// obfuscated code names it (app.events.EventListener): forwards one event bundle.
package app.events;

import android.os.Bundle;

public interface EventListener {
    void onSaveState(Bundle params);
}
