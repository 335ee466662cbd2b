package app.ads3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background work of the statistics module: one worker thread, so queued uploads run one after
 * another off the main thread.
 */
public final class AppHelper {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "stat-worker");
        thread.setDaemon(true);
        return thread;
    });

    private AppHelper() {
    }
}
