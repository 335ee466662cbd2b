// Stand-in for Firebase Messaging's pending topic-operation store
// (com.google.firebase.messaging.o00000O0_2, obfuscated; not served): a queue of operation keys.
package com.google.firebase.messaging;

import java.util.ArrayDeque;

public final class o00000O0_2 {
    /** The queue of pending operation keys. */
    public static final class Queue {
        private final ArrayDeque<String> keys = new ArrayDeque<>();

        public synchronized boolean OooO00o(String key) {
            return keys.add(key);
        }

        public synchronized String poll() {
            return keys.poll();
        }
    }

    public final Queue OooO00o = new Queue();
}
