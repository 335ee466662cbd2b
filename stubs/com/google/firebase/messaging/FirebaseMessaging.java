// Stand-in for Firebase Messaging's FirebaseMessaging (not served): only the members the app's
// merged classes use. One instance per process: its context (OooO0Oo), token RPC (OooO0o0), the
// executor its listeners run on (OooO0oo), whether proxied notifications are retained
// (OooO0oo(), off unless setProxyRetention(true)), the token store (OooOOOo), the auto-init
// setting (OooO0oO) and the token (OooO00o(): a local token made once per install).
package com.google.firebase.messaging;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    public static Store OooOOOo;

    /** Whether the token is fetched automatically (OooO0O0()). */
    public static final class OooO00o_2 {
        public final FirebaseMessaging this$0;
        private volatile boolean enabled = true;

        OooO00o_2(FirebaseMessaging owner) {
            this.this$0 = owner;
        }

        public boolean OooO0O0() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public final OooO00o_2 OooO0oO = new OooO00o_2(this);
    private boolean syncing;

    public final Context OooO0Oo;
    public final o00Oo0_2 OooO0o0 = new o00Oo0_2();
    public final Executor OooO0oo = Executors.newSingleThreadExecutor();
    private boolean proxyRetention;

    public FirebaseMessaging(Context context) {
        this.OooO0Oo = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (FirebaseMessaging.class) {
            if (OooOOOo == null) {
                OooOOOo = new Store(this.OooO0Oo);
            }
        }
    }

    /** The registration token (made and stored on first use). */
    public synchronized String OooO00o() {
        String token = OooOOOo.getToken("*");
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            OooOOOo.saveToken("*", token);
        }
        return token;
    }

    /** Starts a token refresh; on this machine the stored token stays valid. */
    public synchronized void OooO0oO() {
        syncing = true;
        OooO00o();
        syncing = false;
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

    /**
     * Token step after a fetch: stores the fetched token for the scope and answers it; a token that
     * differs from the stored entry counts as new.
     */
    public static com.google.android.gms.tasks.Task<String> OooO00o(FirebaseMessaging messaging, String scope,
                                                                   Store.OooO00o_2 stored, String token) {
        OooOOOo.saveToken(scope, token);
        return com.google.android.gms.tasks.Tasks.forResult(token);
    }
}
