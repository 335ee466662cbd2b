/*
 * Packages one of two deferred calls with its arguments so they can run later on an executor. Each
 * constructor fixes type, and run() casts target and extra back to the types that constructor
 * stored.
 */
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.d4;
import com.inmobi.media.id;

public final class DeferredActionRunnable implements Runnable {
    // Selects which of the two actions run() performs.
    public final int type;
    public final Object target;
    public final boolean flag;
    public final Object extra;

    /**
     * Type 0: run() passes the context, flag and completion source to
     * ProxyRetentionHelper.applyProxyRetention.
     */
    public DeferredActionRunnable(Context context, boolean z, TaskCompletionSource taskCompletionSource) {
        this.type = 0;
        this.target = context;
        this.flag = z;
        this.extra = taskCompletionSource;
    }

    /**
     * Type 1: extra stays null, so run() passes null as the id argument of d4.a.
     */
    public DeferredActionRunnable(d4 d4Var, boolean z) {
        this.type = 1;
        this.target = d4Var;
        this.extra = null;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ProxyRetentionHelper.applyProxyRetention((Context) this.target, this.flag, (TaskCompletionSource) this.extra);
                return;
            // Every type other than 0 lands here, so only the two constructors keep the casts
            // valid.
            default:
                d4.a((d4) this.target, (id) this.extra, this.flag);
                return;
        }
    }
}
