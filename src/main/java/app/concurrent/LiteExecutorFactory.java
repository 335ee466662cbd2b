/*
 * Provides a fixed pool, wrapped by ExecutorsRegistrar.OooO0O0, sized to the processor count but
 * never below 2. Its threads come from a NamedThreadFactory labelled "Firebase Lite", given 0 and
 * a StrictMode policy.
 */
package app.concurrent;

import android.os.StrictMode;

import com.google.firebase.components.o0OoOo0_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.concurrent2.NamedThreadFactory;

import provider.Provider;

public final class LiteExecutorFactory implements Provider {
    public static final LiteExecutorFactory INSTANCE = new LiteExecutorFactory();

    public final Object get() {
        o0OoOo0_2<ScheduledExecutorService> registrarExecutor = ExecutorsRegistrar.OooO00o;
        // For example, one core gives 2 threads and eight cores give 8.
        int max = Math.max(2, Runtime.getRuntime().availableProcessors());
        // Detects all violations with a log-only penalty. PriorityRunnable reads the factory's
        // policy and installs it on the running thread when it is non-null.
        StrictMode.ThreadPolicy build = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
        return ExecutorsRegistrar.OooO0O0(Executors.newFixedThreadPool(max, new NamedThreadFactory("Firebase Lite", 0, build)));
    }
}
