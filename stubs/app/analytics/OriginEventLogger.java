// Stand-in for Firebase Crashlytics' logger that sends events under the "clx" origin, as the app's
// obfuscated code names it (app.analytics.OriginEventLogger).
package app.analytics;

import android.os.Bundle;

import app.events.AppEvent;
import app.listeners.EventListener;

public final class OriginEventLogger implements EventListener {
    /** Crashlytics' origin and its app-exception event name. */
    private static final String ORIGIN = "clx";
    private static final String EVENT_NAME = "_ae";

    private final AppEvent analytics;

    public OriginEventLogger(AppEvent analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onEvent(Bundle params) {
        analytics.logEvent(ORIGIN, EVENT_NAME, params);
    }
}
