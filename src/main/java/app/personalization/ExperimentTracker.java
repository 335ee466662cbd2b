package app.personalization;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.events.AppEvent;

/**
 * Remembers which choice of each personalization key was last logged, so an assignment is logged
 * once; the event sink is held weakly and may be gone.
 */
public final class ExperimentTracker {
    public final WeakReference<AppEvent> listener;
    public final Map<String, String> assignments = new HashMap<>();

    public ExperimentTracker(AppEvent appEvent) {
        this.listener = new WeakReference<>(appEvent);
    }
}
