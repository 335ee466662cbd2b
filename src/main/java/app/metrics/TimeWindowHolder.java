/*
 * Wraps a single time window reference, stored as passed without a null check.
 */
package app.metrics;

public final class TimeWindowHolder {

    public final TimeWindow window;

    public TimeWindowHolder(TimeWindow window) {
        this.window = window;
    }
}
