/*
 * Callback taking an event name, two long values and a success flag.
 */
package app.stats;

public interface StatsCallback {
    void onEvent(String eventName, long value, long extra, boolean success);
}
