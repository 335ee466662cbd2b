// Stand-in for the transport context of Google's data-transport runtime, as the app's obfuscated
// code names it (app.listeners.EventDataCollector): a backend name and a priority.
package app.listeners;

import com.google.android.datatransport.Priority;

public final class EventDataCollector {
    private final String backendName;
    private final Priority priority;

    public EventDataCollector(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public String getBackendName() {
        return backendName;
    }

    public Priority getPriority() {
        return priority;
    }

    public EventDataCollector forPriority(Priority other) {
        return new EventDataCollector(backendName, other);
    }
}
