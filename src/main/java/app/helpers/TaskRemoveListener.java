/*
 * Removes a completed task's completion source from the ServiceConnector's set of attached remote
 * tasks. The connector's shared lock guards that set, and the removal takes the same lock, so it
 * is ordered with other code that synchronizes on it.
 */
package app.helpers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import appupdate.ServiceConnector;

public final class TaskRemoveListener implements OnCompleteListener {
    public final ServiceConnector manager;
    public final TaskCompletionSource source;
    
    public TaskRemoveListener(ServiceConnector manager, TaskCompletionSource taskCompletionSource) {
        this.manager = manager;
        this.source = taskCompletionSource;
    }
    
    @Override
    public final void onComplete(Task task) {
        ServiceConnector manager = this.manager;
        TaskCompletionSource source = this.source;
        Object lock = manager.lock;
        synchronized (lock) {
            manager.attachedRemoteTasks.remove(source);
        }
    }
}
