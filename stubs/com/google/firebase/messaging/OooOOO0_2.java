// Stand-in for Firebase Messaging's internal notification display (not served): OooO00o() posts
// the notification part of a message (title and body) in the default channel, tapping it opens
// the app's launcher screen; true when a notification was posted.
package com.google.firebase.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.concurrent.ExecutorService;

public final class OooOOO0_2 {
    public static final String CHANNEL_ID = "fcm_fallback_notification_channel";
    private static int nextId = 1;

    public final Context OooO00o;
    public final o0ooOOo_2 OooO0O0;
    public final ExecutorService OooO0OO;

    public OooOOO0_2(Context context, o0ooOOo_2 params, ExecutorService executor) {
        this.OooO00o = context;
        this.OooO0O0 = params;
        this.OooO0OO = executor;
    }

    public boolean OooO00o() {
        NotificationManager manager = (NotificationManager) OooO00o.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent launch = OooO00o.getPackageManager().getLaunchIntentForPackage(OooO00o.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(OooO00o, CHANNEL_ID)
                .setSmallIcon(OooO00o.getApplicationInfo().icon != 0 ? OooO00o.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(OooO0O0.getTitle())
                .setContentText(OooO0O0.getBody())
                .setAutoCancel(true);
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(OooO00o, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        int id;
        synchronized (OooOOO0_2.class) {
            id = nextId++;
        }
        manager.notify("FCM-Notification:" + id, 0, builder.build());
        return true;
    }
}
