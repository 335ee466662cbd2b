package com.telrovik.voice.day.all.uiutils.base;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.ui.activity.more.news.VoiceActivity;

import app.notify.DialogManager;

/**
 * Base of screens opened from outside a screen (a notice, a timer); its statics open such screens
 * from any context.
 */
public abstract class Base10Activity extends AppCompatActivity {
    /** The screen a prompt opens by default. */
    public static String promptTarget = VoiceActivity.class.getName();

    /** Opens the screen of that class name, in a new task, with the extras. */
    public static void launchActivity(Context context, String className, Bundle bundle) {
        DialogManager.startActivityByName(context, className, bundle);
    }

    /**
     * Opens the intent through a PendingIntent, which the system lets start a screen also from
     * the background; starts it directly if that fails.
     */
    public static void launchViaPendingIntent(Context context, Intent intent) {
        try {
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            pendingIntent.send();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                context.startActivity(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /** True when the user has turned the app's notifications off. */
    public static boolean notificationsDisabled() {
        return !NotificationManagerCompat.from(App.getAppContext()).areNotificationsEnabled();
    }
}
