/*
 * Turns each activity lifecycle event into a broadcast Intent sent through the activity itself,
 * and each Intent carries the activity's fully qualified class name as an extra. Only the created
 * and save-state broadcasts are limited to the app's own package and also carry the activity's
 * bundle. The other five go out with an action and the class name alone. An instance does nothing
 * until it is registered with the Application, which StatManager.init does.
 */
package com.telrovik.voice.day.all.statistics.api;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.codec.LongEncoder;

public class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public static final String APP_EXTRA_CLS = LongEncoder.encode(-75262883394808L);
    public static final String APP_ON_ACTION_ACTIVITY_CREATED = LongEncoder.encode(-75323012936952L);
    public static final String APP_ON_ACTIVITY_STARTED = LongEncoder.encode(-75456156923128L);
    public static final String APP_ON_ACTIVITY_RESUMED = LongEncoder.encode(-75559236138232L);
    public static final String APP_ON_ACTIVITY_PAUSED = LongEncoder.encode(-75662315353336L);
    public static final String APP_ON_ACTIVITY_STOPPED = LongEncoder.encode(-75761099601144L);
    public static final String APP_ON_ACTIVITY_SAVE_INSTANCE_STATE = LongEncoder.encode(-75864178816248L);
    public static final String APP_ON_ACTIVITY_DESTROYED = LongEncoder.encode(-76018797638904L);

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The Intent carries an action and the app's own package, with no component set.
        Intent intent = new Intent(LongEncoder.encode(-74034522748152L));
        intent.setPackage(activity.getPackageName());
        // getClass().getName() gives the runtime subclass name, so each activity type is reported
        // separately.
        intent.putExtra(LongEncoder.encode(-74167666734328L), activity.getClass().getName());
        if (savedInstanceState != null) {
            // The bundle is merged after the class-name extra, so a saved key equal to that
            // extra's key would replace the class name. On a first launch the bundle is null, so
            // only the class name is sent.
            intent.putExtras(savedInstanceState);
        }
        // Sent from the activity's own context once per creation, including each recreation after
        // a configuration change.
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // No package is set here, unlike the created and save-state events, so this intent is not
        // limited to this app's receivers.
        Intent intent = new Intent(LongEncoder.encode(-75091084702968L));
        intent.putExtra(LongEncoder.encode(-75202753852664L), activity.getClass().getName());
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Intent intent = new Intent(LongEncoder.encode(-74554213790968L));
        intent.putExtra(LongEncoder.encode(-74652998038776L), activity.getClass().getName());
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Intent intent = new Intent(LongEncoder.encode(-74391005033720L));
        intent.putExtra(LongEncoder.encode(-74494084248824L), activity.getClass().getName());
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Intent intent = new Intent(LongEncoder.encode(-74876336338168L));
        intent.setPackage(activity.getPackageName());
        intent.putExtra(LongEncoder.encode(-75030955160824L), activity.getClass().getName());
        if (outState != null) {
            // Copies the keys the activity has just written into outState, so the broadcast
            // reflects the state saved at this moment.
            intent.putExtras(outState);
        }
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Started, resumed, paused and stopped each send only the class name, so a receiver can
        // tell these events apart only by action.
        Intent intent = new Intent(LongEncoder.encode(-74227796276472L));
        intent.putExtra(LongEncoder.encode(-74330875491576L), activity.getClass().getName());
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Intent intent = new Intent(LongEncoder.encode(-74713127580920L));
        intent.putExtra(LongEncoder.encode(-74816206796024L), activity.getClass().getName());
        activity.sendBroadcast(intent);
    }
}
