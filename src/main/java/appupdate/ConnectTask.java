/*
 * Registers a remote call with the shared connector, then binds to the service, or runs directly
 * if a connection already exists, so the next task executes against a live service.
 */
package appupdate;

import taskhelpers.TaskCompleteListener;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectTask extends AppUpdateTask {
    public final ServiceConnector connector;
    public final TaskCompletionSource taskSource;
    public final AppUpdateTask nextTask;

    @Override
    public final void perform() {
        synchronized (connector.lock) {
            // track the call so the service can be unbound once it completes.
            this.connector.attachedRemoteTasks.add(this.taskSource);
            this.taskSource.getTask().addOnCompleteListener(new TaskCompleteListener(this.connector, this.taskSource));
            // Each registered call raises ongoingCalls; a value above zero before the increment
            // means another call already holds the connection, so this one only logs and reuses
            // it.
            if (this.connector.ongoingCalls.getAndIncrement() > 0) {
                connector.logger.logDebug("Already connected to the service.");
            }
            // bind then run the next task
            ServiceConnector.bindThenRun(this.connector, this.nextTask);
        }
    }

    /**
     * The first completion source goes to the base task, while the third argument is the one the
     * connector tracks and listens to.
     */
    public ConnectTask(ServiceConnector connector, TaskCompletionSource taskSource, TaskCompletionSource nextTask,
        AppUpdateTask nextTask1) {
        super(taskSource);

        this.connector = connector;
        this.taskSource = nextTask;
        this.nextTask = nextTask1;
    }
}
