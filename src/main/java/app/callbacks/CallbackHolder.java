package app.callbacks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.stats.StatsCallback;

/**
 * Holds the process-wide progress callback that the network layer reports every response read to
 * (keyed by request url); a part of the app that wants the progress of one url registers a
 * listener for it.
 */
public final class CallbackHolder {
    private static final Map<String, StatsCallback> listeners = new ConcurrentHashMap<>();

    public static StatsCallback statsCallback = new StatsCallback() {
        @Override
        public void onEvent(String eventName, long value, long extra, boolean success) {
            StatsCallback listener = listeners.get(eventName);
            if (listener != null) {
                listener.onEvent(eventName, value, extra, success);
                if (success) {
                    listeners.remove(eventName);
                }
            }
        }
    };

    private CallbackHolder() {
    }

    /** Listens to the progress of the response for url until it is read to its end. */
    public static void addListener(String url, StatsCallback listener) {
        listeners.put(url, listener);
    }

    public static void removeListener(String url) {
        listeners.remove(url);
    }
}
