package com.common.livelibs.services;

import android.os.Handler;
import android.os.HandlerThread;

import app.callbacks.FileCleanupTask;
import app.core2.BaseKeepAliveService;

/**
 * Keep-alive sync service. Work of its player callbacks runs on its own callback thread. On a stop
 * request it sets started and stops one second later (FileCleanupTask case 0).
 */
public class SyncDataService extends BaseKeepAliveService {
    /** When true, player errors are logged. */
    public static boolean loggingEnabled = false;

    public boolean started;
    public Handler callbackHandler;
    private HandlerThread callbackThread;

    @Override
    public void onCreate() {
        super.onCreate();
        callbackThread = new HandlerThread("sync-data-callbacks");
        callbackThread.start();
        callbackHandler = new Handler(callbackThread.getLooper());
    }

    @Override
    protected void onStopRequested() {
        new FileCleanupTask(this, 0).call();
    }

    @Override
    public void onDestroy() {
        if (callbackThread != null) {
            callbackThread.quitSafely();
        }
        super.onDestroy();
    }
}
