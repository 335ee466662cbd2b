package com.messaging.fcm.utils;

import android.content.Context;

/**
 * Context holder of the message notifications (NotificationImageTarget posts with it).
 */
public final class UNotificationUtil {
    public final Context context;

    public UNotificationUtil(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
