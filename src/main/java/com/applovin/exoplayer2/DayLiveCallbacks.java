package com.applovin.exoplayer2;

import android.util.Log;

import com.telrovik.voice.day.all.statistics.utils.action.Action1;

/**
 * Error action of the day-live upload (StatReporter.uploadLiveStats): the records stay queued, so
 * the failure is only logged and the next upload retries.
 */
public final class DayLiveCallbacks implements Action1 {
    public static final DayLiveCallbacks DEFAULT = new DayLiveCallbacks();

    @Override
    public void call(Object error) {
        Log.w("StatReporter", "day live upload failed: " + error);
    }
}
