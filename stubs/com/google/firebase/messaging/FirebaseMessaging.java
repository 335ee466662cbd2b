// Stand-in for Firebase Messaging's FirebaseMessaging (not served): only the members the app's
// merged classes use. One instance per process: its context (OooO0Oo), token RPC (OooO0o0), the
// executor its listeners run on (OooO0oo) and whether proxied notifications are retained
// (OooO0oo(), off unless setProxyRetention(true)).
package com.google.firebase.messaging;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final Context OooO0Oo;
    public final o00Oo0_2 OooO0o0 = new o00Oo0_2();
    public final Executor OooO0oo = Executors.newSingleThreadExecutor();
    private boolean proxyRetention;

    public FirebaseMessaging(Context context) {
        this.OooO0Oo = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized FirebaseMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseMessaging(context);
        }
        return instance;
    }

    public boolean OooO0oo() {
        return proxyRetention;
    }

    public void setProxyRetention(boolean retain) {
        proxyRetention = retain;
    }
}
