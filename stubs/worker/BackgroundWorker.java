// Stand-in for Firebase Crashlytics' background worker as the app's obfuscated code names it
// (worker.BackgroundWorker): runs submitted work one at a time, in order.
package worker;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BackgroundWorker {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public <T> Future<T> submit(Callable<T> work) {
        return executor.submit(work);
    }
}
