// Stand-in for Google data-transport's default scheduler, as the app's obfuscated code names it
// (scheduler.EventScheduler): its backends by name, its store guard, its work scheduler and the
// events it has stored (in memory).
package scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import app.ads4.WorkerExecutor;
import app.listeners.VastRequest;
import app.reporting.EventReporter;
import backends.TransportBackend;
import listeners.EventListener;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("EventScheduler");

    public final Map<String, TransportBackend> backends = new HashMap<>();
    public final WorkerExecutor guard;
    public final EventReporter.WorkScheduler workScheduler;
    /** Stored events with their transport context, in order. */
    public final List<Object[]> stored = new ArrayList<>();

    public EventScheduler(WorkerExecutor guard, EventReporter.WorkScheduler workScheduler) {
        this.guard = guard;
        this.workScheduler = workScheduler;
    }

    /** Stores the event for the context. */
    public synchronized void persist(VastRequest context, EventListener event) {
        stored.add(new Object[]{context, event});
    }
}
