/*
 * Holds an IdTokenSource, exposed through the field named queue, and an Executor, both fixed at
 * construction and readable by any caller.
 */
package app.observable;

import java.util.concurrent.Executor;

import app.auth.IdTokenSource;

import app.support4.TaskRunner;

public final class TaskDispatcher {
    public TaskDispatcher(
        final IdTokenSource tokenSource,
        final Executor executor,
        final TaskRunner runner,
        final TaskRunner retryRunner,
        final TaskRunner betterRetryRunner)
    {
        this.queue = tokenSource;
        this.executor = executor;
    }

    public final IdTokenSource queue;
    public final Executor executor;

}
