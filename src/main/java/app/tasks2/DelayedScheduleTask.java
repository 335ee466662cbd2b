/*
 * Runs as a worker task that sets the job's next call time in the reporter's event store to the
 * reporter clock's current time plus delayMillis, then returns null. Unlike BatchScheduleTask, it
 * records no events as successful.
 */
package app.tasks2;

import app.ads4.WorkerExecutor;
import app.listeners.VastRequest;
import app.reporting.EventReporter;

public final class DelayedScheduleTask implements WorkerExecutor.Task2 {
    public final EventReporter context;
    public final VastRequest job;
    public final long delayMillis;

    @Override
    public final Object execute() {
        EventReporter context = this.context;
        VastRequest job = this.job;
        long delayMillis = this.delayMillis;
        context.eventStore.setNextCallTime(job, context.clock.getTime() + delayMillis);
        return null;
    }
    public DelayedScheduleTask(EventReporter context, VastRequest job, long delayMillis) {
        this.context = context;
        this.job = job;
        this.delayMillis = delayMillis;
    }
}
