// Stand-in for the uploader of Google's data-transport runtime, as the app's obfuscated code names
// it (app.reporting.EventReporter): the parts NetworkSyncRunnable reaches.
package app.reporting;

import android.content.Context;

import app.ads4.WorkerExecutor;
import app.listeners.VastRequest;
import app.provider.EventRepository;

public class EventReporter {
    /** Schedules a later attempt for a job. */
    public interface WorkScheduler {
        void schedule(VastRequest job, int attempt);
    }

    public final Context context;
    public final EventRepository eventStore;
    public final WorkerExecutor guard;
    public final WorkScheduler workScheduler;
    /** The wall clock that next-call times are counted from. */
    public final app.provider.LockManager.Clock clock = new app.provider.LockManager.Clock();

    public EventReporter(Context context, EventRepository eventStore, WorkerExecutor guard, WorkScheduler workScheduler) {
        this.context = context;
        this.eventStore = eventStore;
        this.guard = guard;
        this.workScheduler = workScheduler;
    }

    /** The stand-in has no backend, so an upload only records the attempt it was made on. */
    public void uploadEvents(VastRequest job, int attempt) {
        job.attempt = attempt;
    }
}
