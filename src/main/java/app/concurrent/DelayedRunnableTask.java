/*
 * Resolver whose start schedules a one-shot ExecuteOnPoolTask after the stored delay. That task
 * moves the Runnable to the pair's plain executor. There, a kind-0 CompletionRunner runs it and
 * sets the completer to null, or to the exception the Runnable threw.
 */
package app.concurrent;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.concurrent2.ExecutorPair;
import app.concurrent2.ResolvableScheduledFuture;

public final class DelayedRunnableTask implements ResolvableScheduledFuture.Resolver {
    public final ExecutorPair scheduler;
    public final Runnable runnable;
    public final long delay;
    public final TimeUnit unit;

    public DelayedRunnableTask(ExecutorPair scheduler, Runnable runnable, long delay, TimeUnit unit) {
        this.scheduler = scheduler;
        this.runnable = runnable;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public ScheduledFuture start(ResolvableScheduledFuture.Completer completer) {
        ExecutorPair scheduler = this.scheduler;
        Runnable runnable = this.runnable;
        long j = delay;
        TimeUnit timeUnit = unit;
        // The scheduled-executor thread does no task work itself. It only posts to
        // scheduler.executor, so long tasks don't hold up scheduling.
        return scheduler.scheduledExecutor.schedule(new ExecuteOnPoolTask(scheduler, runnable, completer), j, timeUnit);
    }
}
