/*
 * The constructor fixes the channel id and importance in final fields. On Android 8 or later, it
 * also registers a channel named NotificationService under that id with the system notification
 * manager.
 */
package com.github.dranorix.utils;

import app.manager.AppEnvironment;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.strings.StringLookup;

public class MiddleNotificationUtils {

    public Context context;
    // １、创建channel的id及名字
    public final String channelId;
    public final int importance;

    public MiddleNotificationUtils(Context context) {
        this.context = context;
        AppEnvironment.getInstance().getTracker();
        channelId = "com.telrovik.voice.day.all";
        AppEnvironment.getInstance().getTracker();
        AppEnvironment.getInstance().getTracker();
        // A value of 2 equals NotificationManager.IMPORTANCE_LOW.
        importance = 2;
        // NotificationChannel exists from Android 8 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "NotificationService", importance);
            // The cast requires StringLookup to return the notification service's name.
            NotificationManager manager = (NotificationManager) this.context.getSystemService(StringLookup.lookup(-10430300627118L));
            manager.createNotificationChannel(channel);
        }
    }

}
