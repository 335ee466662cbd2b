/*
 * Completion callback for a Play Services Task. It reports one of two events, tagged with the
 * scheduler's user ID, depending on whether the task succeeded. It does nothing when the scheduler
 * has no user info.
 */
package app.ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

import app.auth.ObfuscatedStrings;

import push.schedule.PeriodicWorkScheduler;

import app.stats5.EventReporter;

public final class TaskResultListener implements OnCompleteListener {
    public final PeriodicWorkScheduler callback;

    public TaskResultListener(PeriodicWorkScheduler scheduler) {
        this.callback = scheduler;
    }

    @Override
    public final void onComplete(Task task) {
        PeriodicWorkScheduler scheduler = this.callback;
        // A null scheduler throws NullPointerException here, outside the try, so the catch below
        // does not swallow it.
        Objects.requireNonNull(scheduler);
        try{
            if (scheduler.userInfo == null) {
                return;
            }
            if (task.isSuccessful()) {
                EventReporter.reportEventWithValue(ObfuscatedStrings.decodeString(-163888155630016L), scheduler.userInfo.getUserId(), ObfuscatedStrings.decodeString(-164094314060224L));
            } else {
                EventReporter.reportEventWithValue(ObfuscatedStrings.decodeString(-163991234845120L), scheduler.userInfo.getUserId(), ObfuscatedStrings.decodeString(-164197393275328L));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
