// Stand-in for Firebase Messaging's topics subscriber (com.google.firebase.messaging.o00000OO_2,
// obfuscated; not served): the pending-operation store, the waiters per operation key, and the
// step that works through the queue. The stand-in talks to no server, so every queued operation
// succeeds at once.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class o00000OO_2 {
    public final o00000O0_2 OooO0oo;
    public final FirebaseMessaging messaging;
    public final android.content.Context context;

    public o00000OO_2() {
        this(null, null, new o00000O0_2(), null, null, null);
    }

    public o00000OO_2(FirebaseMessaging messaging, o00oO0o_2 metadata, o00000O0_2 store, o00Oo0_2 rpc,
                      android.content.Context context, java.util.concurrent.ScheduledExecutorService executor) {
        this.messaging = messaging;
        this.OooO0oo = store;
        this.context = context;
    }
    public final Map<String, ArrayDeque<TaskCompletionSource<Void>>> OooO0o0 = new HashMap<>();

    /** Works through the queued operations and completes their waiters. */
    public void OooO0o() {
        String key;
        while (true) {
            synchronized (OooO0oo) {
                key = OooO0oo.OooO00o.poll();
            }
            if (key == null) {
                return;
            }
            ArrayDeque<TaskCompletionSource<Void>> waiters;
            synchronized (OooO0o0) {
                waiters = OooO0o0.remove(key);
            }
            if (waiters != null) {
                for (TaskCompletionSource<Void> waiter : waiters) {
                    waiter.trySetResult(null);
                }
            }
        }
    }
}
