package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Callable that builds an o00000OO_2 from the captured collaborators. The o00000O0_2 it hands over
 * is shared with every other call for as long as it stays reachable.
 */
public final class TopicsSubscriberCallable implements Callable {
    public final Context OooO00o;
    public final ScheduledExecutorService OooO0o;
    public final FirebaseMessaging OooO0oO;
    public final o00oO0o_2 OooO0oo;
    public final o00Oo0_2 OooO;

    public TopicsSubscriberCallable(Context context, ScheduledExecutorService scheduledExecutorService, FirebaseMessaging firebaseMessaging, o00oO0o_2 serviceRegistry, o00Oo0_2 tokenStore) {
        this.OooO00o = context;
        this.OooO0o = scheduledExecutorService;
        this.OooO0oO = firebaseMessaging;
        this.OooO0oo = serviceRegistry;
        this.OooO = tokenStore;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Context context = this.OooO00o;
        ScheduledExecutorService scheduledExecutorService = this.OooO0o;
        FirebaseMessaging firebaseMessaging = this.OooO0oO;
        o00oO0o_2 serviceRegistry = this.OooO0oo;
        o00Oo0_2 tokenStore = this.OooO;
        o00000O0_2 instanceIdCache = null;
        // The store is shared process-wide through a weak reference and created lazily
        synchronized (o00000O0_2.class) {
            if (o00000O0_2.OooO0OO != null) {
                instanceIdCache = (o00000O0_2) o00000O0_2.OooO0OO.get();
            }
            // Both a null reference and a cleared referent lead here, so a store that was
            // collected is rebuilt from the preferences file.
            if (instanceIdCache == null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
                o00000O0_2 instanceIdCache2 = new o00000O0_2(sharedPreferences, scheduledExecutorService);
                // OooO00o is filled under the instance lock, so code that locks on the instance
                // sees it already set.
                synchronized (instanceIdCache2) {
                    instanceIdCache2.OooO00o = o000000_2.OooO0O0(sharedPreferences, scheduledExecutorService);
                }
                // Only a weak reference is kept, so the store can be collected once no returned
                // o00000OO_2 still holds it.
                o00000O0_2.OooO0OO = new WeakReference<>(instanceIdCache2);
                instanceIdCache = instanceIdCache2;
            }
        }
        return new o00000OO_2(firebaseMessaging, serviceRegistry, instanceIdCache, tokenStore, context, scheduledExecutorService);
    }
}
