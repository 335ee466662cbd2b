// Stand-in for Firebase Messaging's internal service starter (not served): the queue of message
// intents waiting for the messaging service (OooO0Oo).
package com.google.firebase.messaging;

import android.content.Intent;

import java.util.ArrayDeque;
import java.util.Queue;

public final class o0O0O00_2 {
    private static final o0O0O00_2 INSTANCE = new o0O0O00_2();

    public final Queue<Intent> OooO0Oo = new ArrayDeque<>();

    public static o0O0O00_2 OooO00o() {
        return INSTANCE;
    }
}
