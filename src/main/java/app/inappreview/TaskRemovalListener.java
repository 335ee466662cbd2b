/*
 * Completion listener that, once its task finishes, removes its completion source from the
 * connector's attachedRemoteTasks.
 */
package app.inappreview;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskRemovalListener implements OnCompleteListener {
    public final ReviewServiceConnector owner;
    public final TaskCompletionSource source;

    @Override
    public final void onComplete(Task task) {
        ReviewServiceConnector connector = owner;
        TaskCompletionSource carrier = source;
        // Holding the connector's lock keeps this removal from overlapping other code that
        // synchronizes on the same lock.
        synchronized (connector.lock) {
            connector.attachedRemoteTasks.remove(carrier);
        }
    }

    public TaskRemovalListener(ReviewServiceConnector connector, TaskCompletionSource carrier) {
        owner = connector;
        source = carrier;
    }
}
