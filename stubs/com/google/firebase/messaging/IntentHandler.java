// Stand-in for Firebase Messaging's wakeful-intent helper as the app's merged code names it
// (IntentHandler): an intent handed to the service is held until completeIntent releases it.
package com.google.firebase.messaging;

import android.content.Intent;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class IntentHandler {
    private static final Set<Intent> HELD = Collections.synchronizedSet(
            Collections.newSetFromMap(new IdentityHashMap<Intent, Boolean>()));

    private IntentHandler() {
    }

    public static void holdIntent(Intent intent) {
        if (intent != null) {
            HELD.add(intent);
        }
    }

    public static boolean isHeld(Intent intent) {
        return intent != null && HELD.contains(intent);
    }

    public static void completeIntent(Intent intent) {
        if (intent != null) {
            HELD.remove(intent);
        }
    }
}
