// Stand-in for a cursor step of Google data-transport's event store, as the app's obfuscated code
// names it (app.data.FormattedMessage(store, map, builder)): reads rows of
// (log_source, reason, events_dropped_count), groups them by log source and builds the metrics.
package app.data;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.metrics.ClientMetrics;
import app.metrics.DroppedEventBatch;
import app.provider.LockManager;

public final class FormattedMessage implements LockManager.LockCallback {
    private final LockManager store;
    private final Map<String, List<LogEventDropped>> bySource;
    private final ClientMetrics.Builder builder;

    public FormattedMessage(LockManager store, Map bySource, ClientMetrics.Builder builder) {
        this.store = store;
        this.bySource = bySource;
        this.builder = builder;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        LogEventDropped.Reason[] reasons = LogEventDropped.Reason.values();
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            int code = cursor.getInt(1);
            LogEventDropped.Reason reason = code >= 0 && code < reasons.length ? reasons[code] : LogEventDropped.Reason.REASON_UNKNOWN;
            List<LogEventDropped> list = bySource.get(source);
            if (list == null) {
                list = new ArrayList<>();
                bySource.put(source, list);
            }
            list.add(new LogEventDropped(cursor.getLong(2), reason));
        }
        List<DroppedEventBatch> batches = new ArrayList<>();
        for (Map.Entry<String, List<LogEventDropped>> entry : bySource.entrySet()) {
            batches.add(new DroppedEventBatch(entry.getKey(), entry.getValue()));
        }
        return new ClientMetrics(builder.range, batches, builder.metrics, builder.name);
    }
}
