/*
 * Reads and writes StatRecord rows in an SQLite database opened through StatDatabaseHelper, shared
 * as a lazily created singleton. insertRecords adds a row for each record whose status is
 * negative, using toContentValues, while executeRecordSql runs one statement for each record whose
 * status is zero or above, with the status appended to an encoded prefix. queryRecords builds a
 * StatRecord list from a query keyed by a status. Both write methods wrap their loop in one
 * transaction, so either every statement commits or none do, and any failure is rethrown wrapped
 * in a new Exception.
 */
package app.stats2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.telrovik.voice.day.all.statistics.database.StatDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

import app.codec.LongEncoder;
import app.stats4.StatRecord;

public final class StatRecordDao {

    public StatDatabaseHelper dbHelper;

    /**
     * Guards creation of the singleton in getInstance.
     */
    public static Object lock = new Object();
    public StatRecordDao(Context context) {
        // Passing the application context means the helper never receives the caller's own
        // context, such as an Activity.
        dbHelper = new StatDatabaseHelper(context.getApplicationContext());
    }

    public static StatRecordDao instance;
    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both saw null from each creating a DAO. Later calls ignore their context argument.
     */
    public static StatRecordDao getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StatRecordDao(context);
                }
            }
        }
        return instance;
    }

    public final void executeRecordSql(List<StatRecord> records) throws Exception {
        // A null list does nothing; an empty list still opens and commits an empty transaction.
        if (null == records) return;
        SQLiteDatabase database = null;
        try {
            database = dbHelper.getWritableDatabase();
            database.beginTransaction();
            for (int i = 0; i < records.size(); i++) {
                final int status = records.get(i).status;
                // Negative statuses are left to insertRecords, so the two methods split a list
                // between them: for statuses [-1, 3] insertRecords inserts the first record and
                // this loop runs one statement ending in "3".
                if (status >= 0) {
                    String UPDATE_SQL = LongEncoder.encode(-8145429460216L) + status;
                    database.execSQL(UPDATE_SQL);
                }
            }
            database.setTransactionSuccessful();
        } catch (Exception ex) {
            // The finally block then ends the transaction without it being marked successful, so
            // statements already run are rolled back.
            throw new Exception(ex);
        } finally {
            if (database != null) {
                try {
                    // Errors from ending the transaction are only printed, so they neither replace
                    // the exception being thrown nor stop a normal return.
                    database.endTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Puts the record's id, name, path, width and height under five encoded column keys; status is
     * not stored.
     */
    public final ContentValues toContentValues(StatRecord record) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(LongEncoder.encode(-8467552007416L), record.id);
        contentValues.put(LongEncoder.encode(-8497616778488L), record.name);
        contentValues.put(LongEncoder.encode(-8531976516856L), record.path);
        contentValues.put(LongEncoder.encode(-8570631222520L), record.width);
        contentValues.put(LongEncoder.encode(-8609285928184L), record.height);
        return contentValues;
    }

    public final long insertRecords(List<StatRecord> records) throws Exception {
        if (null == records) return 0;
        SQLiteDatabase database = null;
        // Ends up holding only the row id of the last insert; it stays 0 when no record qualifies,
        // and database.insert gives -1 for a failed row.
        long rowId = 0L;
        try {
            database = dbHelper.getWritableDatabase();
            database.beginTransaction();
            for (int i = 0; i < records.size(); i++) {
                final StatRecord record = records.get(i);
                // For three negative-status records, three rows are inserted and the third one's
                // id is returned.
                if (record.status < 0) {
                    rowId = database.insert(LongEncoder.encode(-7715932730616L), null, toContentValues(record));
                }
            }
            database.setTransactionSuccessful();
        } catch (Exception ex) {
            throw new Exception(ex);
        } finally {
            if (database != null) {
                try {
                    database.endTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return rowId;
    }

    public final List<StatRecord> queryRecords(int status) {
        // Stays null when the query matches no rows or fails before the first row, so callers get
        // null rather than an empty list.
        List<StatRecord> collection = null;
        String QUERY_SQL = null;
        Cursor cursor = null;
        try {
            // The status argument is appended to an encoded query prefix to select the rows.
            QUERY_SQL = LongEncoder.encode(-7771767305464L) + status;
            // The cursor is closed in the finally block.
            cursor = dbHelper.getReadableDatabase().rawQuery(QUERY_SQL, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    collection = new ArrayList<>();
                    do {
                        StatRecord record;
                        // Each column is looked up by name; a missing column gives index -1 and
                        // falls back to 0 for numbers or an encoded default for strings, so a
                        // partial schema still yields a record.
                        int index = cursor.getColumnIndex(LongEncoder.encode(-7956450899192L));
                        int getStatus = index != -1 ? cursor.getInt(index) : 0;
                        index = cursor.getColumnIndex(LongEncoder.encode(-7973630768376L));
                        int getId = index != -1 ? cursor.getInt(index) : 0;
                        index = cursor.getColumnIndex(LongEncoder.encode(-8003695539448L));
                        String getName = index != -1 ? cursor.getString(index) : LongEncoder.encode(-8038055277816L);
                        index = cursor.getColumnIndex(LongEncoder.encode(-8042350245112L));
                        String getPath = index != -1 ? cursor.getString(index) : LongEncoder.encode(-8081004950776L);
                        index = cursor.getColumnIndex(LongEncoder.encode(-8085299918072L));
                        int getHeight = index != -1 ? cursor.getInt(index) : 0;
                        index = cursor.getColumnIndex(LongEncoder.encode(-8123954623736L));
                        int getWidth = index != -1 ? cursor.getInt(index) : 0;
                        // Constructor order is width then height, as in toContentValues.
                        record = new StatRecord(getId, getName, getPath, getWidth, getHeight);
                        // Status is not a constructor argument, so it is set after construction.
                        record.status = getStatus;
                        collection.add(record);
                    } while (cursor.moveToNext());
                }
            }
        } catch (SQLException ex) {
            // Errors are printed and swallowed; the method then returns whatever rows were read
            // before the failure, or null.
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return collection;
    }
}
