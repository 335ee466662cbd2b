package com.telrovik.voice.day.all.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;

/**
 * Long-running companion of the recorder: while it runs, a quiet notification lets the user go
 * straight back to the record screen. Started after a recording ends (for pro users) and by the
 * start-up check; restarted by the system when killed.
 */
public class VoiceService extends Service {
    public static final int NOTIFICATION_ID = 3;
    public static final String CHANNEL_ID = "voice_service";
    public static volatile boolean running;

    /** Starts the service unless it already runs; a refused start (background limits) is ignored. */
    public static void ensureRunning(Context context) {
        if (context == null || running) {
            return;
        }
        try {
            context.startService(new Intent(context, VoiceService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_MIN));
            }
            PendingIntent open = PendingIntent.getActivity(this, 3, new Intent(this, MainActivity.class),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                    ? new Notification.Builder(this, CHANNEL_ID) : new Notification.Builder(this);
            builder.setSmallIcon(R.mipmap.record_notify_small)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getString(R.string.record_tap_to_record))
                    .setContentIntent(open)
                    .setShowWhen(false);
            manager.notify(NOTIFICATION_ID, builder.build());
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        running = false;
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
