/*
 * Adapts a task callback to an OnCompleteListener, so the callback is finished whenever the task
 * completes.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CallbackCompleteListener implements OnCompleteListener {
    public final TaskCallbackHolder.TaskCallback callback;

    public CallbackCompleteListener(TaskCallbackHolder.TaskCallback taskCallback) {
        this.callback = taskCallback;
    }

    @Override
    public final void onComplete(Task task) {
        // The task is ignored, so finish runs after failure and cancellation as well as success.
        this.callback.finish();
    }
}
