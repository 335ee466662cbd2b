/*
 * Bundles an index with two objects so that one Runnable class can run three different tasks:
 * completing a TaskCompletionSource with a supplier's result, or passing the pair to static
 * helpers in two ad classes.
 */
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.media.i8;
import com.inmobi.media.w0;

import java.util.Objects;

public final class o000_2 implements Runnable {
    /**
     * 0 completes the task, 1 calls a_2.e.a, and any other value calls w0.c.a.
     */
    public final int OooO00o;
    public final Object OooO0o;
    public final Object OooO0oO;

    public o000_2(Object obj, Object obj2, int i) {
        this.OooO00o = i;
        this.OooO0o = obj;
        this.OooO0oO = obj2;
    }

    // Runs one of several merged tasks, chosen by OooO00o, on the objects in OooO0o and OooO0oO.
    @Override
    public final void run() {
        int i = this.OooO00o;
        if (i == 0) {
            o00Ooo_2 resultSupplier = (o00Ooo_2) this.OooO0o;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.OooO0oO;
            // This check runs before the try, so a null supplier throws out of run and leaves the
            // task incomplete.
            Objects.requireNonNull(resultSupplier);
            try {
                // An exception thrown by the supplier becomes the task's failure instead of
                // escaping run.
                taskCompletionSource.setResult(resultSupplier.OooO00o());
            } catch (Exception e) {
                taskCompletionSource.setException(e);
            }
        } else if (i != 1) {
            w0.c.a((Context) this.OooO0o, (w0.c) this.OooO0oO);
        } else {
            a_2.e.a((i8) this.OooO0o, (a_2) this.OooO0oO);
        }
    }
}
