/*
 * Runnable base class whose run calls the subclass's execute and catches any Exception it throws.
 * A caught exception goes to the optional TaskCompletionSource instead of escaping run.
 */
package app.inappreview;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ExceptionSafeTask implements Runnable {
    @Nullable
    public final TaskCompletionSource completionSource;

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            reportException(e);
        }
    }

    public ExceptionSafeTask() {
        this.completionSource = null;
    }

    /**
     * trySetException leaves an already completed source unchanged, and with no source the
     * exception is simply dropped.
     */
    public final void reportException(Exception e) {
        TaskCompletionSource taskCompletionSource = completionSource;
        if (taskCompletionSource != null) {
            taskCompletionSource.trySetException(e);
        }
    }

    public ExceptionSafeTask(@Nullable TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }
}
