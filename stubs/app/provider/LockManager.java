// Stand-in for the event store of Google's data-transport runtime, as the app's obfuscated code
// names it (app.provider.LockManager): the members the app's merged classes use. The stand-in
// keeps its events in memory; nothing is sent anywhere.
package app.provider;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.listeners.EventDataCollector;
import lock.LockHolder;

public class LockManager {
    /** A step run against the store's database or one of its cursors. */
    public interface LockCallback {
        Object apply(Object input);
    }

    public static final LockHolder LOCK_HOLDER = new LockHolder();

    /** A metadata pair of an event. */
    public static class Config2 {
        public final String key;
        public final String value;

        public Config2(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /** A metadata pair as read back from the store. */
    public static final class Metadata extends Config2 {
        public Metadata(String key, String value) {
            super(key, value);
        }
    }

    /** Store limits. */
    public static final class Config {
        private final int batchSize;

        public Config(int batchSize) {
            this.batchSize = batchSize;
        }

        public int getBatchSize() {
            return batchSize;
        }
    }

    /** The store's wall clock. */
    public static final class Clock {
        public long getTime() {
            return System.currentTimeMillis();
        }
    }

    public final Config config;
    public final Clock clock = new Clock();
    private final List<EventEntry> events = new ArrayList<>();
    private final Map<Integer, LogEventDropped.Reason> failed = new LinkedHashMap<>();

    public LockManager(Config config) {
        this.config = config;
    }

    // r2appez:begin settings constructor
    /** The store as SdkSettings builds it: its clocks, settings, database holder and tag source. */
    public LockManager(app.ads.clock.TimeSource wallClock, app.ads.clock.TimeSource elapsedClock,
                       PlayerEventListener settings, StateStore state, inject.Provider<String> tagProvider) {
        this(settings.config);
    }
    // r2appez:end settings constructor

    /** Runs the step on the cursor and closes it afterwards. */
    public static Object forEachRow(Cursor cursor, LockCallback callback) {
        try {
            return callback.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public void addEvent(EventEntry event) {
        synchronized (LOCK_HOLDER.lock) {
            events.add(event);
        }
    }

    /** Up to limit stored events of the collector's backend and priority, oldest first. */
    public List<EventEntry> readEvents(SQLiteDatabase database, EventDataCollector collector, int limit) {
        List<EventEntry> result = new ArrayList<>();
        synchronized (LOCK_HOLDER.lock) {
            for (EventEntry event : events) {
                if (result.size() >= limit) {
                    break;
                }
                EventDataCollector c = event.getDataCollector();
                if (c != null && c.getPriority() == collector.getPriority()
                        && String.valueOf(c.getBackendName()).equals(String.valueOf(collector.getBackendName()))) {
                    result.add(event);
                }
            }
        }
        return result;
    }

    /** Drops the event with the id and records why. */
    public void markFailed(int eventId, LogEventDropped.Reason reason, String detail) {
        synchronized (LOCK_HOLDER.lock) {
            events.removeIf(e -> e.getEventId() == eventId);
            failed.put(eventId, reason);
        }
    }

    /** Dropped-event counts per transport name and reason. */
    public final Map<String, Map<LogEventDropped.Reason, Long>> dropped = new LinkedHashMap<>();

    /** Adds count events of the transport to the dropped counts of the reason. */
    public void recordDropped(long count, LogEventDropped.Reason reason, String transportName) {
        synchronized (LOCK_HOLDER.lock) {
            Map<LogEventDropped.Reason, Long> byReason = dropped.get(transportName);
            if (byReason == null) {
                byReason = new LinkedHashMap<>();
                dropped.put(transportName, byReason);
            }
            Long old = byReason.get(reason);
            byReason.put(reason, (old == null ? 0L : old) + count);
        }
    }

    private SQLiteDatabase database;

    /** The store's database: an in-memory one with the contexts and events tables. */
    public synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)");
            database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL)");
        }
        return database;
    }

    /** The id of the context row of the job's backend, or null when there is none. */
    public Long findContextId(SQLiteDatabase db, app.listeners.VastRequest context) {
        Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ?", new String[]{context.backendName});
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }
}
