package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Runs FirebaseMessagingService.OooO0OO on the intent, then completes the task.
 */
public final class HandleIntentTask implements Runnable {
    public final FirebaseMessagingService OooO00o;
    public final Intent OooO0o;
    public final TaskCompletionSource OooO0oO;

    public HandleIntentTask(FirebaseMessagingService service, Intent intent, TaskCompletionSource taskSource) {
        this.OooO00o = service;
        this.OooO0o = intent;
        this.OooO0oO = taskSource;
    }

    @Override
    public final void run() {
        FirebaseMessagingService service = this.OooO00o;
        Intent intent = this.OooO0o;
        TaskCompletionSource taskSource = this.OooO0oO;
        try {
            service.OooO0OO(intent);
        } finally {
            // Because this is in finally, the task completes with null even when handling throws.
            // Waiters are released and the exception still propagates.
            taskSource.setResult(null);
        }
    }
}
