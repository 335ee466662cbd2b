/*
 * Runs as a worker task that marks a batch of events as sent successfully and then moves the job's
 * next allowed call time forward by a delay. It reads the reporter's event store and clock, and
 * returns null.
 */
package app.tasks2;

import app.listeners.VastRequest;

import app.ads4.WorkerExecutor;
import app.reporting.EventReporter;

public final class BatchScheduleTask implements WorkerExecutor.Task2 {
    public final EventReporter owner;
    public final Iterable items;
    public final VastRequest job;
    public final long delayMillis;
    @Override
    public final Object execute() {
        EventReporter owner = this.owner;
        Iterable items = this.items;
        VastRequest job = this.job;
        long delayMillis = this.delayMillis;
        owner.eventStore.recordSuccess(items);
        // For example, a clock at 10000 ms with delayMillis 5000 stores 15000 as the next call
        // time.
        owner.eventStore.setNextCallTime(job, owner.clock.getTime() + delayMillis);
        return null;
    }
    public BatchScheduleTask(EventReporter owner, Iterable items, VastRequest job, long delayMillis) {
        this.owner = owner;
        this.items = items;
        this.job = job;
        this.delayMillis = delayMillis;
    }
}
