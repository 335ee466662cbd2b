package app.sqlite;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.thread.TaskQueues;

/**
 * Shared slot for one task-queue instance; access to it is guarded by the lock.
 */
@AnyThread
public final class InstanceHolder {
    @NonNull
    public final static Object lock = new Object();

    @Nullable
    public static TaskQueues taskQueues = null;
}
