/*
 * Resolver that starts a fixed-rate repeating schedule on the ExecutorPair's scheduled executor.
 * Each tick is an ExecutePostTask that forwards the task and its completer to the plain executor.
 */
package app.concurrent;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.concurrent2.ExecutorPair;
import app.concurrent2.ResolvableScheduledFuture;

public final class FixedRateTask implements ResolvableScheduledFuture.Resolver {
    public final ExecutorPair scheduler;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public FixedRateTask(ExecutorPair scheduler, Runnable task, long initialDelay, long period, TimeUnit unit) {
        this.scheduler = scheduler;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public ScheduledFuture start(ResolvableScheduledFuture.Completer completer) {
        ExecutorPair scheduler = this.scheduler;
        Runnable task = this.task;
        long j = initialDelay;
        long j2 = period;
        TimeUnit timeUnit = unit;
        // Ticks land at initialDelay plus n times period, for example at 2, 7 and 12 with
        // initialDelay 2 and period 5. A tick only posts the work, so a slow task doesn't push the
        // next tick back, and runs may overlap if the plain executor has several threads.
        return scheduler.scheduledExecutor.scheduleAtFixedRate(new ExecutePostTask(scheduler, task, completer), j, j2, timeUnit);
    }
}
