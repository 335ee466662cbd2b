/*
 * Runnable fired by the scheduled executor. It moves a task to the ExecutorPair's plain executor,
 * wrapped in a kind-0 CompletionRunner, so the completer gets null after success or the exception
 * on failure.
 */
package app.concurrent;

import app.concurrent2.ExecutorPair;
import app.concurrent2.ResolvableScheduledFuture;

public final class ExecuteOnPoolTask implements Runnable {
    public final ExecutorPair scheduler;
    public final Runnable task;
    public final ResolvableScheduledFuture.Completer completer;

    public ExecuteOnPoolTask(ExecutorPair scheduler, Runnable task, ResolvableScheduledFuture.Completer completer) {
        this.scheduler = scheduler;
        this.task = task;
        this.completer = completer;
    }

    @Override
    public final void run() {
        ExecutorPair scheduler = this.scheduler;
        // Kind 0 is needed here, because it is the branch that treats the slots as a Runnable and
        // a completer.
        scheduler.executor.execute(new CompletionRunner(this.task, this.completer, 0));
    }
}
