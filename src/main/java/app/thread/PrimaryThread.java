/*
 * Guarantees a single shared HandlerThread named "SdkPrimaryThread" and one cached thread pool in
 * static fields. Every construction runs under the class-wide lock, so concurrent callers cannot
 * start duplicates.
 */
package app.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts the shared handler thread and executor service if they are not running.
 */
@AnyThread
public final class PrimaryThread
{
    public static @Nullable HandlerThread primaryThread;
    public static @Nullable ExecutorService executorService;
    public final static @NonNull Object lock = new Object();

    public PrimaryThread() {
        synchronized (lock) {
            // A thread that has died is replaced too, not just one that was never created.
            if (primaryThread == null || !primaryThread.isAlive()) {
                primaryThread = new HandlerThread("SdkPrimaryThread");
                primaryThread.start();
            }

            // The executor is created only once and is not checked or recreated afterwards.
            if (executorService == null) {
                executorService = Executors.newCachedThreadPool();
            }

            // getLooper waits until the started thread has prepared its looper; it returns null
            // only when the thread is not alive.
            final Looper primaryLooper = primaryThread.getLooper();

            if (primaryLooper == null) {
                throw new RuntimeException("Failed to start SdkPrimaryThread");
            }

            final Handler main = new Handler(Looper.getMainLooper());
            final Handler primary = new Handler(primaryLooper);
        }
    }

}
