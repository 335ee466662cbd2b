/*
 * Holds process-wide threading state built once in the static initializer: a main-thread Handler,
 * a started worker HandlerThread, and a provider whose getThreadPool lazily creates one shared
 * pool named "sdk-thread-pool" and sizes it by CPU count.
 */
package ads.concurrent.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public final class ThreadManager {
    public static int threadCount = 1;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static ThreadPoolProvider taskRunner;
    public static HandlerThread workerThread = new HandlerThread("single-task-thread");

    public static final class ThreadPoolProvider extends SignalAdapterBase {
        public final ThreadPoolWrapper getThreadPool() {
            int i = ThreadManager.threadCount;
            TimeUnit unit = TimeUnit.SECONDS;
            // Locking the shared registry means concurrent first calls create only one pool; later
            // calls return the cached pool, whose core size was fixed when it was first built.
            synchronized (ThreadPoolWrapper.poolsByName) {
                ThreadPoolWrapper pool = ThreadPoolWrapper.poolsByName.get("sdk-thread-pool");
                if (pool == null) {
                    pool = new ThreadPoolWrapper(i);
                    ThreadPoolWrapper.poolsByName.put("sdk-thread-pool", pool);
                }
                return pool;
            }
        }
    }

    static {
        // Core pool size: one less than the CPU count, kept between 1 and 6.
        int availableProcessors = Runtime.getRuntime().availableProcessors() - 1;
        threadCount = availableProcessors;
        // With 8 processors this gives 7, which is capped to 6; with 1 processor it gives 0, which
        // is raised to 1.
        if (availableProcessors < 1) {
            threadCount = 1;
        }
        if (threadCount > 6) {
            threadCount = 6;
        }
        // The thread must be started first, because getLooper returns null for a HandlerThread
        // that is not alive.
        ThreadManager.workerThread.start();
        Handler handler = new Handler(workerThread.getLooper());
        taskRunner = new ThreadPoolProvider();
    }
}
