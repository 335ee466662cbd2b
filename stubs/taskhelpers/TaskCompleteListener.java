// Stand-in for the Play app-update library's internal task-completion listener, as the app's copy
// of its connector names it (taskhelpers.TaskCompleteListener): when a remote call's task completes
// it is untracked on the connector, which may then unbind.
package taskhelpers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import appupdate.ServiceConnector;

public final class TaskCompleteListener implements OnCompleteListener {
    private final ServiceConnector connector;
    private final TaskCompletionSource source;

    public TaskCompleteListener(ServiceConnector connector, TaskCompletionSource source) {
        this.connector = connector;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        connector.onTaskCompleted(source);
    }
}
