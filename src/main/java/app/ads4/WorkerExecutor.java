package app.ads4;

import androidx.annotation.WorkerThread;

/**
 * Runs a task on a worker thread and returns its result.
 */
@WorkerThread
public interface WorkerExecutor {
    public interface Task2<T> {
        T execute();
    }

    <T> T run(app.ads4.WorkerExecutor.Task2<T> task2);
}
