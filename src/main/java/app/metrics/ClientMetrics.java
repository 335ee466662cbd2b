/*
 * Holds a client metrics snapshot: a name, a time range, a time window holder and a list of
 * dropped-event batches, all set once through the constructor.
 */
package app.metrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClientMetrics {

    public final TimeWindowHolder metrics;

    public final String name;

    public final TimeRange range;

    public final List<DroppedEventBatch> batches;
    public static final int DEFAULT_VALUE = 0;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public ClientMetrics(
            TimeRange range,
            List<DroppedEventBatch> batches,
            TimeWindowHolder metrics,
            String name
    ) {
        this.range = range;
        // The caller's list is stored as is, so later changes to that list show through here.
        this.batches = batches;
        this.metrics = metrics;
        this.name = name;
    }

    /**
     * Mutable defaults: null range and metrics, an empty raw list and an empty name.
     */
    public static final class Builder {
        public TimeRange range = null;
        public ArrayList batches = new ArrayList();
        public TimeWindowHolder metrics = null;
        public String name = "";
    }
}
