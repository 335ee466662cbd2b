/*
 * Maps LogData entities to the LOG_DATA table: a long key in the _id column, then NAME and eight
 * nullable string columns A1..A8. The entity's id, name and extra1..extra8 fields occupy cursor
 * offsets offset..offset+9 and bind indexes 1..10, and the Properties constants give the same
 * positions through their ordinals (Time 0, Name 1, A1..A8 2..9) although they are declared out of
 * order. Since the key is a primitive long, it is always bound on insert and can never be null,
 * which is why hasKey and readKey need no null handling.
 */
package com.telrovik.voice.day.all.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.sqlite.SqlStatementBinder;

import app.db.gen.DaoSession;
import app.db.gen.LogData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

public final class LogDataDao extends AbstractDao<LogData, Long> {
    public static final String TABLENAME = "LOG_DATA";

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // Reads _id with no null check, so the result is always a boxed value.
        return Long.valueOf(cursor.getLong(offset));
    }

    public final void prepare() {
    }

    @Override
    public final boolean hasKey(LogData logData) {
        // A primitive id cannot be null, so every entity, even one never saved, counts as having a
        // key.
        return true;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final Long getKey(LogData obj) {
        LogData logData = (LogData) obj;
        if (logData != null) {
            // Boxes the primitive id; only a null entity gives a null key.
            return Long.valueOf(logData.id);
        }
        return null;
    }

    @Override
    public final LogData readEntity(Cursor cursor, int offset) {
        // Column offset is read as a long and the nine following ones as null-checked strings,
        // passed positionally, so LogData's constructor parameters must follow the column order.
        return new LogData(cursor.getLong(offset), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    public final void readEntity(Cursor cursor, LogData logData, int offset) {
        // Builds a temporary entity and copies its ten fields across, so a new column needs a line
        // here as well as in the constructor call above.
        LogData read = readEntity(cursor, offset);
        logData.id = read.id;
        logData.name = read.name;
        logData.extra1 = read.extra1;
        logData.extra2 = read.extra2;
        logData.extra3 = read.extra3;
        logData.extra4 = read.extra4;
        logData.extra5 = read.extra5;
        logData.extra6 = read.extra6;
        logData.extra7 = read.extra7;
        logData.extra8 = read.extra8;
    }

    @Override
    public final Long updateKeyAfterInsert(LogData obj, long j) {
        ((LogData) obj).id = j;
        return Long.valueOf(j);
    }

    public static class Properties {
        /**
         * Declared first but ordinal 2; the ordinal, not declaration order, sets the column
         * position.
         */
        public static final Property A1 = new Property(2, String.class, "a1", false, "A1");
        public static final Property A2;
        public static final Property A3;
        public static final Property A4;
        public static final Property A5;
        public static final Property A6;
        public static final Property A7;
        public static final Property A8;
        public static final Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Named Time yet it is the primary key at ordinal 0, stored in _id and backed by the id
         * field.
         */
        public static final Property Time = new Property(0, Long.TYPE, "time", true, "_id");

        static {
            // Shared type for A2..A8, which take ordinals 3..9 in sequence.
            Class<String> cls = String.class;
            A2 = new Property(3, cls, "a2", false, "A2");
            A3 = new Property(4, cls, "a3", false, "A3");
            A4 = new Property(5, cls, "a4", false, "A4");
            A5 = new Property(6, cls, "a5", false, "A5");
            A6 = new Property(7, cls, "a6", false, "A6");
            A7 = new Property(8, cls, "a7", false, "A7");
            A8 = new Property(9, cls, "a8", false, "A8");
        }
    }

    public LogDataDao(DaoConfig tableConfig, DaoSession daoSession) {
        super(tableConfig, daoSession);
    }

    @Override
    public final void bindValues(SQLiteStatement sQLiteStatement, LogData obj) {
        LogData logData = (LogData) obj;
        sQLiteStatement.clearBindings();
        // The key is always bound, so each insert carries the entity's own id as _id rather than
        // leaving it NULL.
        sQLiteStatement.bindLong(1, logData.id);
        String str = logData.name;
        // Each null string is skipped and stays NULL after clearBindings, e.g. a null extra3
        // leaves parameter 5 NULL.
        if (str != null) {
            sQLiteStatement.bindString(2, str);
        }
        String str2 = logData.extra1;
        if (str2 != null) {
            sQLiteStatement.bindString(3, str2);
        }
        String str3 = logData.extra2;
        if (str3 != null) {
            sQLiteStatement.bindString(4, str3);
        }
        String str4 = logData.extra3;
        if (str4 != null) {
            sQLiteStatement.bindString(5, str4);
        }
        String str5 = logData.extra4;
        if (str5 != null) {
            sQLiteStatement.bindString(6, str5);
        }
        String str6 = logData.extra5;
        if (str6 != null) {
            sQLiteStatement.bindString(7, str6);
        }
        String str7 = logData.extra6;
        if (str7 != null) {
            sQLiteStatement.bindString(8, str7);
        }
        String str8 = logData.extra7;
        if (str8 != null) {
            sQLiteStatement.bindString(9, str8);
        }
        String str9 = logData.extra8;
        if (str9 != null) {
            sQLiteStatement.bindString(10, str9);
        }
    }

    /**
     * Same ten bindings as the SQLiteStatement overload through greenDAO's DatabaseStatement; the
     * two must change together.
     */
    @Override
    public final void bindValues(DatabaseStatement sqlStatementBinder, LogData obj) {
        LogData logData = (LogData) obj;
        sqlStatementBinder.clearBindings();
        sqlStatementBinder.bindLong(1, logData.id);
        String str = logData.name;
        if (str != null) {
            sqlStatementBinder.bindString(2, str);
        }
        String str2 = logData.extra1;
        if (str2 != null) {
            sqlStatementBinder.bindString(3, str2);
        }
        String str3 = logData.extra2;
        if (str3 != null) {
            sqlStatementBinder.bindString(4, str3);
        }
        String str4 = logData.extra3;
        if (str4 != null) {
            sqlStatementBinder.bindString(5, str4);
        }
        String str5 = logData.extra4;
        if (str5 != null) {
            sqlStatementBinder.bindString(6, str5);
        }
        String str6 = logData.extra5;
        if (str6 != null) {
            sqlStatementBinder.bindString(7, str6);
        }
        String str7 = logData.extra6;
        if (str7 != null) {
            sqlStatementBinder.bindString(8, str7);
        }
        String str8 = logData.extra7;
        if (str8 != null) {
            sqlStatementBinder.bindString(9, str8);
        }
        String str9 = logData.extra8;
        if (str9 != null) {
            sqlStatementBinder.bindString(10, str9);
        }
    }
}
