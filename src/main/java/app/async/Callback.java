package app.async;

/**
 * Receives one event payload.
 */
public interface Callback<T> {
    void deliver(T result);
}
