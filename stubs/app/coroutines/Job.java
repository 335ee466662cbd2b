// Stand-in for the coroutines library's job as the app's obfuscated code names it
// (app.coroutines.Job): a cancellable unit of work stored in a context under Job.Key.
package app.coroutines;

import java.util.concurrent.CancellationException;

import app.context.CoroutineContext;

public interface Job {
    int KEY_INDEX = 0;

    final class Key implements CoroutineContext.Key<Job> {
        public static final Key INSTANCE = new Key();

        private Key() {
        }
    }

    boolean isActive();

    /** The exception that describes why the job is no longer active. */
    CancellationException getCancellationException();

    /** Cancels the job; a null cause gets a default one. */
    void cancel(CancellationException cause);
}
