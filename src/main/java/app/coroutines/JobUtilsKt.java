/*
 * Helpers that act on the Job stored in a CoroutineContext under Job.Key.INSTANCE: checking that
 * it is still active, cancelling it, or creating a new one.
 */
package app.coroutines;

import java.util.concurrent.CancellationException;

import app.context.CoroutineContext;
import app.coroutines.CompletableJob;
import app.coroutines.Job;
import app.coroutines.JobImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JobUtilsKt {

    public static final void ensureActive(@NotNull CoroutineContext coroutineContext) {
        int index = Job.KEY_INDEX;
        Job job = coroutineContext.get(Job.Key.INSTANCE);
        // A context without a job passes; an inactive job throws its own cancellation exception.
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    public static CompletableJob createJob() {
        return new JobImpl(null);
    }

    public static final void cancelJob(@NotNull CoroutineContext coroutineContext, @Nullable CancellationException optional) {
        int index = Job.KEY_INDEX;
        Job job = coroutineContext.get(Job.Key.INSTANCE);
        // If the context holds no job, nothing happens; optional may be null.
        if (job != null) {
            job.cancel(optional);
        }
    }

}
