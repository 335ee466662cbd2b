package com.applovin.exoplayer2;

import android.util.Log;

import com.telrovik.voice.day.all.statistics.utils.action.Action1;

/**
 * Error action of the ad-log upload (StatReporter.uploadPendingAdLogs): the records stay queued
 * in the stats database, so the failure is only logged and the next upload sends them again.
 */
public final class AdLogCallbacks implements Action1 {
    public static final AdLogCallbacks DEFAULT = new AdLogCallbacks();

    @Override
    public void call(Object error) {
        Log.w("StatReporter", "ad log upload failed: " + error);
    }
}
