/*
 * Holds a start and end value; nothing checks that start precedes end.
 */
package app.metrics;

public final class TimeRange {
    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
