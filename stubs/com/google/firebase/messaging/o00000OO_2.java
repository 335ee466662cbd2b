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
    public final o00000O0_2 OooO0oo = new o00000O0_2();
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
