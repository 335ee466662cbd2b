/*
 * Base for background jobs: run() sets the calling thread to Android's background priority (10),
 * calls the subclass's doWork(), then posts a runnable to ThreadManager's main-thread Handler.
 */
package ads.concurrent.thread;

import android.text.TextUtils;

import java.util.Objects;

public abstract class PriorityTask implements Runnable, Comparable {
    public abstract void doWork();

    @Override
    public final int compareTo(Object obj) {
        // Every task compares equal, so a PriorityBlockingQueue holds them in no set order; a
        // non-PriorityTask argument fails the cast and null fails requireNonNull.
        Objects.requireNonNull((PriorityTask) obj);
        return 0;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(10);
        if (!TextUtils.isEmpty(null)) {
            Thread.currentThread().setName(null);
        }
        android.os.Process.setThreadPriority(10);

        if (!TextUtils.isEmpty(null)) {
            Thread.currentThread().setName(null);
        }
        doWork();

        final Runnable runnable = new Runnable() {
            @Override
            public final void run() {
            }
        };
        ThreadManager.mainHandler.post(runnable);
    }
}
