// Stand-in for Firebase Crashlytics' logger that wraps the origin logger, as the app's obfuscated
// code names it (app.analytics.DelegatingEventLogger): passes every event on to it.
package app.analytics;

import android.os.Bundle;

import app.listeners.EventListener;

public final class DelegatingEventLogger implements EventListener {
    private final EventListener delegate;

    public DelegatingEventLogger(EventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onEvent(Bundle params) {
        delegate.onEvent(params);
    }
}
