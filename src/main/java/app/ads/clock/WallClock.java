/*
 * Supplies wall-clock milliseconds since the Unix epoch, which jump if the device clock changes.
 */
package app.ads.clock;

public final class WallClock implements TimeSource {
    @Override // app.ads.clock.TimeSource
    public final long getTime() {
        return System.currentTimeMillis();
    }
}
