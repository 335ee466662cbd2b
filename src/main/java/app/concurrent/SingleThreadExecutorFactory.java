/*
 * Provides a single-thread scheduled executor whose thread comes from a NamedThreadFactory
 * labelled "Firebase Scheduler", given 0 and a null policy. Unlike the blocking and lite
 * factories, it returns the executor directly instead of passing it through
 * ExecutorsRegistrar.OooO0O0.
 */
package app.concurrent;

import com.google.firebase.components.o0OoOo0_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.concurrent2.NamedThreadFactory;

import provider.Provider;

public final class SingleThreadExecutorFactory implements Provider {
    public static final SingleThreadExecutorFactory INSTANCE = new SingleThreadExecutorFactory();

    public final Object get() {
        o0OoOo0_2<ScheduledExecutorService> registrarExecutor = ExecutorsRegistrar.OooO00o;
        // Each call builds a new executor. Its delayed tasks run one at a time on its single
        // thread.
        return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("Firebase Scheduler", 0, null));
    }
}
