package app.manager;

/**
 * What getTracker() hands out for reporting: postEvent sends one event with two key/value pairs,
 * as EventReporter.reportEventWithTwoValues does.
 */
public interface Tracker {
    default void postEvent(String event, String key1, String value1, String key2, String value2) {
        app.stats5.EventReporter.reportEventWithTwoValues(event, key1, value1, key2, value2);
    }
}
