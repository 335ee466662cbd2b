package com.google.firebase.messaging;

import async.AsyncEvent;
import app.async.Callback;

public final class AutoInitSyncCallback implements Callback<AsyncEvent> {
    public final FirebaseMessaging.OooO00o_2 OooO00o;

    public AutoInitSyncCallback(FirebaseMessaging.OooO00o_2 syncTask) {
        this.OooO00o = syncTask;
    }

    @Override
    public final void deliver(AsyncEvent asyncEvent) {
        FirebaseMessaging.OooO00o_2 syncTask = this.OooO00o;
        // The sync runs only when OooO0O0 returns true. Otherwise the event is ignored.
        if (syncTask.OooO0O0()) {
            FirebaseMessaging firebaseMessaging = syncTask.this$0;
            Store store = FirebaseMessaging.OooOOOo;
            firebaseMessaging.OooO0oO();
        }
    }
}
