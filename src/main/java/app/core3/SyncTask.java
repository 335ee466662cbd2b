/*
 * Callable that, when enabled, schedules an ExecutionTask built from the holder and settings
 * requester on the holder's executor; in every case call returns null.
 */
package app.core3;

import common.ExecutionTask;
import common.ExecutorHolder;
import common.ExecutorPool;
import settings.SettingsRequester;
import app.tasks.TaskRunnable;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SyncTask implements Callable {
    public final boolean syncEnabled;
    public final ExecutorHolder store;
    public final SettingsRequester callback;

    public SyncTask(boolean enabled, ExecutorHolder holder, SettingsRequester callback) {
        this.syncEnabled = enabled;
        this.store = holder;
        this.callback = callback;
    }

    @Override
    public final Object call() throws Exception {
        // When disabled, nothing is scheduled and null is returned at once.
        if (this.syncEnabled) {
            ExecutorHolder h = this.store;
            SettingsRequester callback = this.callback;
            Executor executor = h.executor;
            ExecutionTask task = new ExecutionTask(h, callback);
            ExecutorService ex = ExecutorPool.executorService;
            TaskCompletionSource source = new TaskCompletionSource();
            // TaskRunnable gets the task, the same executor and the completion source; call
            // returns without awaiting the source's Task.
            executor.execute(new TaskRunnable(task, executor, source));
            source.getTask();
        }

        return null;
    }
}
