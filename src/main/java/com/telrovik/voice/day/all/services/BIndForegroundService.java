/*
 * Bound service that returns the same LocalBinder instance to every client that binds. The binder
 * declares no methods of its own.
 */
package com.telrovik.voice.day.all.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class BIndForegroundService extends Service {

    public final LocalBinder binder = new LocalBinder();

    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    public final class LocalBinder extends Binder {

    }
}
