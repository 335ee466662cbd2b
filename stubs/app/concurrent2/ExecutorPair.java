// Stand-in for Firebase's delegating scheduled executor as the app's obfuscated code names it
// (app.concurrent2.ExecutorPair): work runs on the executor, timing is kept by the scheduler; the
// timed tasks are the app's merged resolvers in app.concurrent.
package app.concurrent2;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.concurrent.DelayedCallableTask;
import app.concurrent.DelayedRunnableTask;
import app.concurrent.FixedDelayTask;
import app.concurrent.FixedRateTask;

public class ExecutorPair extends AbstractExecutorService implements ScheduledExecutorService {
    public final ExecutorService executor;
    public final ScheduledExecutorService scheduledExecutor;

    public ExecutorPair(ExecutorService executor, ScheduledExecutorService scheduledExecutor) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public void shutdown() {
        throw new UnsupportedOperationException("Shutting down is not allowed.");
    }

    @Override
    public List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException("Shutting down is not allowed.");
    }

    @Override
    public boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }

    @SuppressWarnings("unchecked")
    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return new ResolvableScheduledFuture<>(new DelayedRunnableTask(this, command, delay, unit));
    }

    @SuppressWarnings("unchecked")
    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return new ResolvableScheduledFuture<V>(new DelayedCallableTask(this, callable, delay, unit));
    }

    @SuppressWarnings("unchecked")
    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return new ResolvableScheduledFuture<>(new FixedRateTask(this, command, initialDelay, period, unit));
    }

    @SuppressWarnings("unchecked")
    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return new ResolvableScheduledFuture<>(new FixedDelayTask(this, command, initialDelay, delay, unit));
    }
}
