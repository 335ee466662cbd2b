// Stand-in for Play services' cloud messaging Rpc (not served): the channel to the platform's
// messaging proxy. On this machine there is no proxy: the retention setting is kept and answered
// at once, and proxied notification data is whatever a test queued with queueProxiedNotification.
package com.google.android.gms.cloudmessaging;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayDeque;

public final class Rpc {
    private final ArrayDeque<Intent> proxied = new ArrayDeque<>();
    private boolean retainProxiedNotifications;

    public Task<Void> setRetainProxiedNotifications(boolean retain) {
        retainProxiedNotifications = retain;
        return Tasks.forResult(null);
    }

    public boolean isRetainingProxiedNotifications() {
        return retainProxiedNotifications;
    }

    /** The next queued proxied notification, or a null result when none is queued. */
    public synchronized Task<CloudMessage> getProxiedNotificationData() {
        Intent next = proxied.poll();
        return Tasks.forResult(next == null ? null : new CloudMessage(next));
    }

    public synchronized void queueProxiedNotification(Intent intent) {
        proxied.add(intent);
    }
}
