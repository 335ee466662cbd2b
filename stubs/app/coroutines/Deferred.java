// Stand-in for the coroutine result type that the privacy-sandbox adapter completes from (a
// relocated kotlinx.coroutines.Deferred): a value that arrives later, or a failure.
package app.coroutines;

import java.util.function.Consumer;

public interface Deferred<T> {
    /** Calls the handler once the value or the failure is there (with null on success). */
    void invokeOnCompletion(Consumer<Throwable> handler);

    /** The value; only valid after a successful completion. */
    T getCompleted();
}
