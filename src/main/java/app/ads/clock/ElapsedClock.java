/*
 * Supplies time as milliseconds since boot, deep sleep included, via SystemClock.elapsedRealtime.
 */
package app.ads.clock;

import android.os.SystemClock;

public final class ElapsedClock implements TimeSource {
    @Override // app.ads.clock.TimeSource
    public final long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
