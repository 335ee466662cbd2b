// Stand-in for Firebase Messaging's preferences-backed queue (com.google.firebase.messaging.o000000_2,
// obfuscated; not served): the entries are kept in memory and saved, joined by the delimiter, under
// one preferences key by the app's merged task o000OOo_2 (kind 0) on the executor.
package com.google.firebase.messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class o000000_2 {
    public final SharedPreferences OooO00o;
    public final String OooO0O0;
    public final String OooO0OO;
    public final ArrayDeque<String> OooO0Oo = new ArrayDeque<>();
    private final Executor executor;

    public o000000_2(SharedPreferences preferences, String key, String delimiter, Executor executor) {
        this.OooO00o = preferences;
        this.OooO0O0 = key;
        this.OooO0OO = delimiter;
        this.executor = executor;
    }

    /** The topic-operation queue stored in the preferences, loaded now. */
    public static o000000_2 OooO0O0(SharedPreferences preferences, Executor executor) {
        o000000_2 queue = new o000000_2(preferences, "topic_operation_queue", ",", executor);
        synchronized (queue.OooO0Oo) {
            queue.OooO0Oo.clear();
            String stored = preferences.getString(queue.OooO0O0, "");
            if (!TextUtils.isEmpty(stored) && stored.contains(queue.OooO0OO)) {
                for (String entry : stored.split(queue.OooO0OO, -1)) {
                    if (!TextUtils.isEmpty(entry)) {
                        queue.OooO0Oo.add(entry);
                    }
                }
            }
        }
        return queue;
    }

    /** Adds an entry (not one containing the delimiter) and saves the queue. */
    public boolean OooO00o(String entry) {
        if (TextUtils.isEmpty(entry) || entry.contains(OooO0OO)) {
            return false;
        }
        synchronized (OooO0Oo) {
            boolean added = OooO0Oo.add(entry);
            save();
            return added;
        }
    }

    /** Takes the first entry (null when empty) and saves the queue. */
    public String poll() {
        synchronized (OooO0Oo) {
            String entry = OooO0Oo.poll();
            if (entry != null) {
                save();
            }
            return entry;
        }
    }

    private void save() {
        if (OooO00o != null && executor != null) {
            executor.execute(new o000OOo_2(this, 0));
        }
    }
}
