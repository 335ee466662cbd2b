package app.async;

/**
 * Receives one Result carrying either a value or a failure.
 */
public interface Callback<T> {
    void deliver(Result<T> result);
}
