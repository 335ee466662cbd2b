/*
 * Builds a map with an empty ArrayList for each TaskQueue constant and a synchronized list. First
 * it makes sure the shared primary thread and executor are running.
 */
package app.thread;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.task.internal.TaskQueue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@AnyThread
public final class TaskQueues {

    public final @NonNull List<Object> collection;

    public TaskQueues() {
        final Object lock = new Object();
        this.pendingTasks = new HashMap<>();
        this.collection = Collections.synchronizedList(new ArrayList<>());

        // Constructed only for its side effect of starting the shared thread and executor.
        new PrimaryThread();

        synchronized (lock) {
            for (final TaskQueue tq : TaskQueue.values()) {
                pendingTasks.put(tq, new ArrayList<>());
            }
        }
    }

    public final @NonNull HashMap pendingTasks;
}
