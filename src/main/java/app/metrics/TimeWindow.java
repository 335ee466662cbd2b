/*
 * Plain pair of start and end longs, with no ordering or unit enforced.
 */
package app.metrics;

public final class TimeWindow {
    public final long start;
    public final long end;

    public TimeWindow(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
