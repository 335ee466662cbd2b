// Stand-in for Firebase Crashlytics' task helper step as the app's obfuscated code names it
// (app.tasks.TaskRunnable(callable, executor, source)): runs the callable and passes the outcome of
// the task it returns to the completion source.
package app.tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskRunnable implements Runnable {
    private final Callable<? extends Task<?>> callable;
    private final Executor executor;
    private final TaskCompletionSource source;

    public TaskRunnable(Callable<? extends Task<?>> callable, Executor executor, TaskCompletionSource source) {
        this.callable = callable;
        this.executor = executor;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            callable.call().addOnCompleteListener(executor, task -> {
                if (task.isSuccessful()) {
                    source.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    source.trySetException(task.getException());
                }
            });
        } catch (Exception e) {
            source.trySetException(e);
        }
    }
}
