// Stand-in for Firebase's executors registrar as the app's obfuscated code names it
// (concurrent.ExecutorsRegistrar): the shared background scheduler, made on first use.
package com.google.firebase.concurrent;

import com.google.firebase.components.o0OoOo0_2;

import app.concurrent2.ExecutorPair;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    public static final o0OoOo0_2<ScheduledExecutorService> OooO00o = new o0OoOo0_2<>(() ->
            Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "Firebase Background Thread");
                thread.setDaemon(true);
                return thread;
            }));

    /** The shared blocking-work executor, timed by the background scheduler; made on first use. */
    public static final o0OoOo0_2<ScheduledExecutorService> OooO0O0 = new o0OoOo0_2<>(() ->
            OooO0O0(Executors.newCachedThreadPool()));

    /** The shared light-work executor (one thread per core, at least two), timed by the background
     * scheduler; made on first use. */
    public static final o0OoOo0_2<ScheduledExecutorService> OooO0OO = new o0OoOo0_2<>(() ->
            OooO0O0(Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()))));

    private ExecutorsRegistrar() {
    }

    /** The executor's work, timed by the shared background scheduler. */
    public static ScheduledExecutorService OooO0O0(ExecutorService executor) {
        return new ExecutorPair(executor, OooO00o.get());
    }
}
