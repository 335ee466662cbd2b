// Stand-in for a step of Google data-transport's default scheduler, as the app's obfuscated code
// names it (scheduling.CriticalSectionTask): run under the store guard, it stores the event and
// schedules the context's first upload attempt.
package scheduling;

import app.ads4.WorkerExecutor;
import app.listeners.VastRequest;
import listeners.EventListener;
import scheduler.EventScheduler;

public final class CriticalSectionTask implements WorkerExecutor.Task2<Object> {
    private final EventScheduler scheduler;
    private final VastRequest context;
    private final EventListener event;

    public CriticalSectionTask(EventScheduler scheduler, VastRequest context, EventListener event) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public Object execute() {
        scheduler.persist(context, event);
        scheduler.workScheduler.schedule(context, 1);
        return null;
    }
}
