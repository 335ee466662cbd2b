/*
 * Creates one shared KvaLogger on the first call to getInstance. A double check under mutex
 * ensures that concurrent first calls construct only one instance.
 */
package app.registry;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.KvaLogger;

@AnyThread
public final class SharedHolder {
    @Nullable
    public static KvaLogger instance = null;
    @NonNull
    public final static Object mutex = new Object();

    @NonNull
    public static KvaLogger getInstance() {
        if (instance == null) {
            synchronized (mutex) {
                // This second check stops a thread that waited on mutex from replacing the
                // instance another thread has just set.
                if (instance == null) {
                    instance = new KvaLogger();
                }
            }
        }
        return instance;
    }
}
