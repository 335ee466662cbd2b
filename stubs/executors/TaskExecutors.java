// Stand-in for a served library's shared background executor as the app's obfuscated code names
// it (executors.TaskExecutors): one daemon worker thread.
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "task-executors");
        thread.setDaemon(true);
        return thread;
    });

    private TaskExecutors() {
    }
}
