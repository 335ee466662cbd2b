// Stand-in for Firebase Messaging's proxy-notification initializer as the app's merged code names
// it (ProxyRetentionHelper): on the real service it hands notification delegation to Play services;
// here there is no Play services to delegate to, so the request just completes (successfully) and
// the caller's success listener records the chosen setting.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ProxyRetentionHelper {
    private ProxyRetentionHelper() {
    }

    public static void applyProxyRetention(Context context, boolean enabled, TaskCompletionSource taskSource) {
        taskSource.trySetResult(null);
    }
}
