/*
 * Wraps a task so that the thread running it first takes the factory's priority. If the factory
 * holds a StrictMode thread policy, the thread takes that policy as well.
 */
package app.concurrent;

import android.os.StrictMode;

import app.concurrent2.NamedThreadFactory;

public final class PriorityRunnable implements Runnable {
    public final NamedThreadFactory config;
    public final Runnable task;

    public PriorityRunnable(NamedThreadFactory config, Runnable task) {
        this.config = config;
        this.task = task;
    }

    @Override
    public final void run() {
        NamedThreadFactory namedThreadFactory2 = this.config;
        Runnable task = this.task;
        // setThreadPriority changes the calling thread, so this must run on the worker itself,
        // before task.run().
        android.os.Process.setThreadPriority(namedThreadFactory2.priority);
        StrictMode.ThreadPolicy threadPolicy = namedThreadFactory2.threadPolicy;
        // With a null policy, the thread keeps whatever policy it already had.
        if (threadPolicy != null) {
            StrictMode.setThreadPolicy(threadPolicy);
        }
        task.run();
    }
}
