/*
 * Cancels a scheduled future as soon as the observed task completes.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class FutureCancelListener implements OnCompleteListener {
    public final ScheduledFuture future;

    public FutureCancelListener(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void onComplete(Task task) {
        // Passing false lets a run of the future that has already started finish without being
        // interrupted.
        this.future.cancel(false);
    }
}
