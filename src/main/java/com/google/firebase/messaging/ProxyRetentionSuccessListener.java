/*
 * After a task succeeds, records the proxy retention setting in the messaging SharedPreferences
 * under the key "proxy_retention".
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionSuccessListener implements OnSuccessListener {
    public final Context appContext;
    public final boolean proxyRetention;

    public ProxyRetentionSuccessListener(Context context, boolean z) {
        this.appContext = context;
        this.proxyRetention = z;
    }

    @Override
    public final void onSuccess(Object obj) {
        Context context = this.appContext;
        boolean z = this.proxyRetention;
        Void result = (Void) obj;
        SharedPreferences preferences = MessagingPreferences.OooO00o(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("proxy_retention", z);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        edit.apply();
    }
}
