/*
 * Declares two ways to register a callback, one also taking an executor.
 */
package app.async;

import java.util.concurrent.Executor;

public interface AsyncSource {
    void subscribe(Callback callback);
    void subscribeOn(Executor executor, Callback callback);
}
