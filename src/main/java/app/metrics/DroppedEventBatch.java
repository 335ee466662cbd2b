/*
 * Pairs a name with a list of dropped log events, storing both references exactly as passed, with
 * no null check or copy.
 */
package app.metrics;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DroppedEventBatch {

    public final String name;

    public final List<LogEventDropped> events;
    public static final int DEFAULT_VALUE = 0;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public DroppedEventBatch(String name, List<LogEventDropped> events) {
        this.name = name;
        this.events = events;
    }
}
