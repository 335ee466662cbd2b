package app.stats4;

import android.util.Log;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/**
 * Keeps the count of transport events that were dropped, per log source and reason
 * (RecordActionHandler reports invalid payloads through it).
 */
public final class EventReporter {

    /** Receives each dropped-event count. */
    public interface DroppedEventLogger {
        void logEvent(long count, LogEventDropped.Reason reason, String logSource);
    }

    public final DroppedEventLogger logger;

    public EventReporter(DroppedEventLogger logger) {
        this.logger = logger;
    }

    public EventReporter() {
        this((count, reason, logSource) -> Log.w("EventReporter", count + " events of " + logSource + " dropped: " + reason));
    }
}
