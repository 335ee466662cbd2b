// Stand-in for a transport job context of Google's data-transport runtime, as the app's obfuscated
// code names it (app.listeners.VastRequest): a backend name, a priority and the job's last
// scheduled attempt.
package app.listeners;

import com.google.android.datatransport.Priority;

public final class VastRequest {
    public final String backendName;
    public final Priority priority;
    public volatile int attempt;

    public VastRequest(String backendName) {
        this(backendName, Priority.DEFAULT);
    }

    public VastRequest(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public String getBackendName() {
        return backendName;
    }

    /** The same context with the given priority. */
    public VastRequest withPriority(Priority priority) {
        return new VastRequest(backendName, priority);
    }
}
