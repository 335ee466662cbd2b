// Stand-in for the Play app-update library's internal remote-call task, as the app's copy of its
// service-connection code names it (appupdate.AppUpdateTask): a Runnable whose perform() runs the
// step and whose failure goes to the task source it was made with, if any.
package appupdate;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class AppUpdateTask implements Runnable {
    public final TaskCompletionSource source;

    public AppUpdateTask() {
        this.source = null;
    }

    public AppUpdateTask(TaskCompletionSource source) {
        this.source = source;
    }

    public abstract void perform();

    @Override
    public final void run() {
        try {
            perform();
        } catch (Exception e) {
            fail(e);
        }
    }

    public final void fail(Exception e) {
        if (source != null) {
            source.trySetException(e);
        }
    }
}
