// Stand-in for Firebase Messaging's token-request de-duplicator as the app's merged code names it
// (TokenStore2): the token requests still running, by scope key, so a second request for the same
// key joins the first; a finished request removes its key (MapRemovalContinuation).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class TokenStore2 {
    public final Map<String, Task> pendingRequests = new HashMap<>();

    /** Returns the running request for the key, or starts one with the given task and tracks it. */
    public synchronized Task getOrStart(String key, Task started) {
        Task running = pendingRequests.get(key);
        if (running != null) {
            return running;
        }
        pendingRequests.put(key, started);
        return started;
    }
}
