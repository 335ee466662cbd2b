/*
 * Resolver whose start schedules a one-shot SubmitCallable on the ExecutorPair's scheduled
 * executor after the stored delay. The delayed step only hands the Callable over to the pair's
 * plain executor. There, TaskDispatcher calls it and settles the completer.
 */
package app.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.concurrent2.ExecutorPair;
import app.concurrent2.ResolvableScheduledFuture;

public final class DelayedCallableTask implements ResolvableScheduledFuture.Resolver {
    public final ExecutorPair scheduler;
    public final Callable callable;
    public final long delay;
    public final TimeUnit unit;

    public DelayedCallableTask(ExecutorPair scheduler, Callable callable, long delay, TimeUnit unit) {
        this.scheduler = scheduler;
        this.callable = callable;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public ScheduledFuture start(ResolvableScheduledFuture.Completer completer) {
        ExecutorPair scheduler = this.scheduler;
        Callable callable = this.callable;
        long j = delay;
        TimeUnit timeUnit = unit;
        // The returned ScheduledFuture tracks only the hand-off. For example, with delay 5 and
        // SECONDS the hand-off fires 5 s after start, and the Callable's own run time comes after
        // that on the other executor.
        return scheduler.scheduledExecutor.schedule(new SubmitCallable(scheduler, callable, completer), j, timeUnit);
    }
}
