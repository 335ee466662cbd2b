package listeners;

import android.util.Log;

import com.github.anrwatchdog.ANRError;
import com.telrovik.voice.day.all.utils.PollingTimer;

import app.anr.AnrWatchDog;

/**
 * Listener of the polling timer's watchdog: called when the main thread did not answer within one
 * poll interval. The stall is logged once per stall (the watchdog reports each stall once).
 */
public final class PollingTimeoutListener implements AnrWatchDog.AnrListener {
    public final PollingTimer timer;
    public final int kind;

    public PollingTimeoutListener(PollingTimer timer, int kind) {
        this.timer = timer;
        this.kind = kind;
    }

    @Override
    public void onAnr(ANRError error) {
        Log.w("PollingTimer", "main thread did not answer within the poll interval (" + kind + ")", error);
    }
}
