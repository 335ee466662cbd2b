/*
 * Callable run by the scheduled executor once DelayedCallableTask's delay has passed. It submits a
 * kind-0 TaskDispatcher to the pair's plain executor, which calls the Callable and settles the
 * completer.
 */
package app.concurrent;

import java.util.concurrent.Callable;

import app.concurrent2.ExecutorPair;
import app.concurrent2.ResolvableScheduledFuture;

public final class SubmitCallable implements Callable {
    public final ExecutorPair scheduler;
    public final Callable callable;
    public final ResolvableScheduledFuture.Completer completer;

    public SubmitCallable(ExecutorPair scheduler, Callable callable, ResolvableScheduledFuture.Completer completer) {
        this.scheduler = scheduler;
        this.callable = callable;
        this.completer = completer;
    }

    @Override
    public final Object call() {
        ExecutorPair scheduler = this.scheduler;
        // Returns the Future from submit, not the Callable's result, so the ScheduledFuture from
        // start yields that Future.
        return scheduler.executor.submit(new TaskDispatcher(this.callable, this.completer, 0));
    }
}
