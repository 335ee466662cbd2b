// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), which no
// registry serves: only the members the app calls. Events are logged and kept in memory (latest
// last) so a test can read back what the app reported; nothing leaves the device.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<String> eventNames = Collections.synchronizedList(new ArrayList<>());
    private final List<Bundle> eventParams = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        eventNames.add(name);
        eventParams.add(params == null ? new Bundle() : new Bundle(params));
        Log.d("FirebaseAnalytics", "event " + name + " " + params);
    }

    /** Standard event names. */
    public static final class Event {
        public static final String AD_IMPRESSION = "ad_impression";

        private Event() {
        }
    }

    /** The names of the events logged so far, oldest first. */
    public List<String> getLoggedEvents() {
        synchronized (eventNames) {
            return new ArrayList<>(eventNames);
        }
    }

    /** The parameters of the events logged so far, in the order of getLoggedEvents. */
    public List<Bundle> getLoggedParams() {
        synchronized (eventParams) {
            return new ArrayList<>(eventParams);
        }
    }
}
