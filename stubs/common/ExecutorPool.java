// Stand-in for Firebase Crashlytics' shared executors as the app's obfuscated code names it
// (common.ExecutorPool).
package common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorPool {
    public static final ExecutorService executorService = Executors.newCachedThreadPool();

    private ExecutorPool() {
    }
}
