/*
 * Resolver that starts a repeating fixed-delay schedule on the ExecutorPair's scheduled executor.
 * Each scheduled run is a kind-0 MultiTaskRunner, which posts the task with its completer to the
 * pair's plain executor.
 */
package app.concurrent;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.concurrent2.ExecutorPair;
import app.concurrent2.ResolvableScheduledFuture;

public final class FixedDelayTask implements ResolvableScheduledFuture.Resolver {
    public final ExecutorPair scheduler;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public FixedDelayTask(ExecutorPair scheduler, Runnable task, long initialDelay, long period, TimeUnit unit) {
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
        // The delay is counted from the end of each scheduled run, and that run only posts the
        // task. So the gap follows post time, not task end: with initialDelay 1, period 10 and
        // SECONDS, posts happen near 1 s, 11 s and 21 s, even if the task takes 20 s.
        return scheduler.scheduledExecutor.scheduleWithFixedDelay(new MultiTaskRunner(scheduler, task, completer, 0), j, j2, timeUnit);
    }
}
