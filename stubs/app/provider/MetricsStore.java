// Stand-in for the client-metrics store of Google's data-transport runtime, as the app's
// obfuscated code names it (app.provider.MetricsStore).
package app.provider;

public class MetricsStore {
    private long droppedEvents;

    public MetricsStore() {
    }

    /** A store on the runtime's database holder (the stand-in keeps its counts in memory). */
    public MetricsStore(di.EventDatabase database) {
    }

    public void recordDropped(long count) {
        droppedEvents += count;
    }

    /** Clears the collected metrics; the answer is unused (null). */
    public Object resetMetrics() {
        droppedEvents = 0;
        return null;
    }
}
