/*
 * Provides an unbounded cached thread pool, wrapped by ExecutorsRegistrar.OooO0O0. Its threads
 * come from a NamedThreadFactory labelled "Firebase Blocking", given 11 and a null StrictMode
 * policy.
 */
package app.concurrent;

import com.google.firebase.components.o0OoOo0_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.concurrent2.NamedThreadFactory;

import provider.Provider;

public final class BlockingExecutorFactory implements Provider {
    public static final BlockingExecutorFactory INSTANCE = new BlockingExecutorFactory();

    public final Object get() {
        o0OoOo0_2<ScheduledExecutorService> registrarExecutor = ExecutorsRegistrar.OooO00o;
        // Each get() call builds a fresh pool, so callers that need one shared pool must keep the
        // result.
        return ExecutorsRegistrar.OooO0O0(Executors.newCachedThreadPool(new NamedThreadFactory("Firebase Blocking", 11, null)));
    }
}
