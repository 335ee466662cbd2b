/*
 * Posts a big-picture notification once an image load delivers a Bitmap, using the title, text and
 * tap intent given at construction. onResourceReady is the entry point. It casts the resource and
 * passes EmptyHolder.INSTANCE as the transition, which showNotification does not use. After
 * posting, an event is reported if the scheduler config exists, and then the optional callback
 * runs.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.messaging.fcm.utils.UNotificationUtil;

import app.image.ImageLoadCallback;

import app.background.EmptyHolder;
import app.background.Tagged;
import app.auth.ObfuscatedStrings;
import app.festival.FestivalLogger;
import app.stats5.EventReporter;

import push.schedule.PeriodicWorkScheduler;

public final class NotificationImageTarget extends ImageLoadCallback<Bitmap> {
    public final UNotificationUtil util;
    public final Action0 callback;
    public final String title;
    public final String text;
    public final PendingIntent contentIntent;

    public NotificationImageTarget(UNotificationUtil util, String title, String text, PendingIntent contentIntent, Action0 callback) {
        this.util = util;
        this.title = title;
        this.text = text;
        this.contentIntent = contentIntent;
        this.callback = callback;
    }

    public final void showNotification(@NonNull Bitmap resource, @Nullable Tagged<? super Bitmap> transition) {
        Context context = util.context;
        PackageManager packageManager = context.getPackageManager();
        ObfuscatedStrings.decode(-165936855030208L);
        // This default icon is kept if the package lookup below fails.
        int notificationIcon = android.R.drawable.sym_def_app_icon;
        try {
            notificationIcon = packageManager.getApplicationInfo(context.getPackageName(), 0).icon;
            String applicationName = packageManager.getApplicationInfo(context.getPackageName(), 0).name;
        } catch (Exception e) {
            // A lookup failure is only logged; the notification is still posted with the default
            // icon.
            FestivalLogger.error(ObfuscatedStrings.decode(-165932560062912L) + e.toString());
        }
        // The channel id comes from a decoded constant. A null title or text is replaced with a
        // decoded fallback.
        Notification notification = new NotificationCompat.Builder(context, ObfuscatedStrings.decode(-166258977577408L))
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(notificationIcon)
                .setContentTitle(title != null ? title : ObfuscatedStrings.decode(-166164488296896L))
                .setContentText(text != null ? text : ObfuscatedStrings.decode(-166228912806336L))
                .setLargeIcon(resource)
                .setStyle(
                        new NotificationCompat.BigPictureStyle()
                                .bigPicture(resource)
                                .bigLargeIcon(null)
                )
                .setContentIntent(contentIntent).build();
        // Plain assignment replaces any flags the builder set, leaving only auto-cancel, so a tap
        // dismisses the notification.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        NotificationManager manager = (NotificationManager) context.getSystemService(ObfuscatedStrings.decode(-166224617839040L));
        // The fixed id 2 means each new notification from this class replaces the previous one.
        manager.notify(2, notification);

        if (PeriodicWorkScheduler.Holder.INSTANCE.config != null) {
            EventReporter.reportEventWithValue(ObfuscatedStrings.decode(-166374941694400L), ObfuscatedStrings.decode(-166314812152256L), ObfuscatedStrings.decode(-166533855484352L));
        }

        if (callback != null) {
            // Runs only after the notification has been posted and the event reported.
            callback.call();
        }
    }

    @Override
    public final void onResourceReady(@NonNull Object resource) {
        // Throws ClassCastException if the loaded resource is not a Bitmap.
        showNotification((Bitmap) resource, (Tagged) EmptyHolder.INSTANCE);
    }

}
