// Stand-in for the event store interface of Google's data-transport runtime, as the app's
// obfuscated code names it (app.provider.EventRepository): its clean-up step.
package app.provider;

public class EventRepository {
    private final java.util.Map<Object, Long> nextCallTimes = new java.util.HashMap<>();
    private final java.util.List<Object> succeeded = new java.util.ArrayList<>();

    /** Marks the given events as delivered. */
    public synchronized void recordSuccess(Iterable<?> events) {
        for (Object event : events) {
            succeeded.add(event);
        }
    }

    /** Marks the given events as failed to deliver; the stand-in drops them from the delivered list. */
    public synchronized void recordFailure(Iterable<?> events) {
        for (Object event : events) {
            succeeded.remove(event);
        }
    }

    /** Stores the absolute time (ms) before which the job is not called again. */
    public synchronized void setNextCallTime(Object job, long timeMillis) {
        nextCallTimes.put(job, timeMillis);
    }

    /** The time stored by setNextCallTime, or 0 when none was. */
    public synchronized long getNextCallTime(Object job) {
        Long time = nextCallTimes.get(job);
        return time == null ? 0L : time;
    }

    /** Drops events past their lifetime; answers how many went. The stand-in keeps none. */
    public int cleanUp() {
        return 0;
    }
}
