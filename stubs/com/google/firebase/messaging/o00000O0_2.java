// Stand-in for Firebase Messaging's topics store (com.google.firebase.messaging.o00000O0_2,
// obfuscated; not served): the queue of pending topic-operation keys, and the process-wide store
// kept through a weak reference (OooO0OO).
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledExecutorService;

public final class o00000O0_2 {
    /** The shared store, while it is reachable. */
    public static WeakReference<o00000O0_2> OooO0OO;

    public final SharedPreferences preferences;
    public final ScheduledExecutorService executor;
    /** The queue of pending operation keys (in memory until a stored queue is set). */
    public o000000_2 OooO00o;

    public o00000O0_2() {
        this(null, null);
    }

    public o00000O0_2(SharedPreferences preferences, ScheduledExecutorService executor) {
        this.preferences = preferences;
        this.executor = executor;
        this.OooO00o = new o000000_2(null, "topic_operation_queue", ",", null);
    }
}
