/*
 * Runnable for each fixed-rate tick. It posts the task, paired with its completer inside a kind-1
 * PeriodicTaskRunnable, to the ExecutorPair's plain executor and then returns at once.
 */
package app.concurrent;

import com.applovin.exoplayer2.b.PeriodicTaskRunnable;

import app.concurrent2.ExecutorPair;
import app.concurrent2.ResolvableScheduledFuture;

public final class ExecutePostTask implements Runnable {
    public final ExecutorPair scheduler;
    public final Runnable task;
    public final ResolvableScheduledFuture.Completer completer;

    public ExecutePostTask(ExecutorPair scheduler, Runnable task, ResolvableScheduledFuture.Completer completer) {
        this.scheduler = scheduler;
        this.task = task;
        this.completer = completer;
    }

    @Override
    public final void run() {
        ExecutorPair scheduler = this.scheduler;
        // Each tick creates a new wrapper, but every wrapper gets the same completer that was
        // passed to FixedRateTask.start.
        scheduler.executor.execute(new PeriodicTaskRunnable(this.task, this.completer, 1));
    }
}
