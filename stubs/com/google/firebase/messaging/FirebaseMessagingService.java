// Stand-in for Firebase Messaging's FirebaseMessagingService (not served). A started service:
// each intent it is started with (a message the platform would hand over; deliver() does that on
// this machine) is passed to the handling hook OooO0OO on a worker thread, one at a time; the
// other hooks (message received, deleted messages, new token, ...) are for the subclass.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FirebaseMessagingService extends Service {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Starts the messaging service of serviceClass with a message intent, as the platform would. */
    public static void deliver(Context context, Class<? extends FirebaseMessagingService> serviceClass, String action, Bundle extras) {
        Intent intent = new Intent(context, serviceClass);
        intent.setAction(action);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent work = intent != null ? intent : OooO0O0(null);
        if (work == null) {
            stopSelfResult(startId);
            return START_NOT_STICKY;
        }
        executor.execute(() -> {
            try {
                OooO0OO(work);
            } finally {
                stopSelfResult(startId);
            }
        });
        return START_NOT_STICKY;
    }

    /** Handles the message intent synchronously (for callers already on a worker thread). */
    public final void handle(Intent intent) {
        OooO0OO(intent);
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    /** The intent to work on when the service is restarted without one. */
    public Intent OooO0O0(Intent intent) {
        return intent;
    }

    /** Handles one message intent. */
    public void OooO0OO(Intent intent) {
    }

    /** Messages were deleted on the server. */
    public void OooO0Oo() {
    }

    /** A message was received. */
    public void OooO0o(@NonNull RemoteMessage remoteMessage) {
    }

    /** An upstream message was sent. */
    public void OooO0o0() {
    }

    /** An upstream message send failed. */
    public void OooO0oO() {
    }

    /** A new registration token. */
    public void OooO0oo(@NonNull String token) {
    }
}
