/*
 * Maps Record entities to the RECORD table: a nullable _id key followed by LOCAL_PATH,
 * CREATE_TIME, NAME, COVER_URL, DURATION, TYPE and BIT_RATE. Record keeps its fields private, so
 * every read and write goes through its getters and setters. The eight columns keep one order
 * throughout, as cursor offsets offset..offset+7, bind indexes 1..8, Properties ordinals 0..7 and
 * the arguments of Record's full constructor. A null id is left unbound on insert, and
 * updateKeyAfterInsert then stores the row id on the entity.
 */
package com.telrovik.voice.day.all.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.sqlite.SqlStatementBinder;

import app.db.gen.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.internal.DaoConfig;

public final class RecordDao extends AbstractDao<Record, Long> {
    public static final String TABLENAME = "RECORD";

    @Override
    public final Long getKey(Record obj) {
        Record record = (Record) obj;
        // A null record gives a null key rather than an exception.
        if (record != null) {
            return record.getId();
        }
        return null;
    }

    @Override
    public final Record readEntity(Cursor cursor, int offset) {
        // Arguments are positional and must follow Record's constructor order; strings and the id
        // are null-checked, while createTime, duration and bitRate are read directly.
        return new Record(cursor.isNull(offset) ? null : Long.valueOf(cursor.getLong(offset)), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), cursor.getLong(offset + 2), cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), cursor.getLong(offset + 5), cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), cursor.getInt(offset + 7));
    }

    @Override
    public final void readEntity(Cursor cursor, Record record, int offset) {
        // Overwrites all eight fields of an existing instance, so stale values from a reused
        // Record cannot survive.
        record.setId(cursor.isNull(offset) ? null : Long.valueOf(cursor.getLong(offset)));
        record.setLocalPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        record.setCreateTime(cursor.getLong(offset + 2));
        record.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        record.setCoverUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        record.setDuration(cursor.getLong(offset + 5));
        record.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        record.setBitRate(cursor.getInt(offset + 7));
    }

    /**
     * E.g. a Record from the five-argument constructor has a null id; an insert returning row id 7
     * makes getId() return 7.
     */
    @Override
    public final Long updateKeyAfterInsert(Record obj, long j) {
        ((Record) obj).setId(Long.valueOf(j));
        return Long.valueOf(j);
    }

    public static class Properties {
        public static final Property BitRate;
        public static final Property Duration;
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property LocalPath = new Property(1, String.class, "localPath", false, "LOCAL_PATH");
        public static final Property CreateTime;
        public static final Property Name;
        public static final Property CoverUrl;
        public static final Property Type;

        static {
            // cls is primitive long for CreateTime and Duration; cls2 is String for CoverUrl and
            // Type.
            Class cls = Long.TYPE;
            CreateTime = new Property(2, cls, "createTime", false, "CREATE_TIME");
            Name = new Property(3, String.class, "name", false, "NAME");
            Class<String> cls2 = String.class;
            CoverUrl = new Property(4, cls2, "coverUrl", false, "COVER_URL");
            Duration = new Property(5, cls, "duration", false, "DURATION");
            Type = new Property(6, cls2, "type", false, "TYPE");
            BitRate = new Property(7, Integer.TYPE, "bitRate", false, "BIT_RATE");
        }
    }

    public RecordDao(DaoConfig tableConfig, DaoSession daoSession) {
        super(tableConfig, daoSession);
    }

    /**
     * Builds DROP TABLE IF EXISTS "RECORD", so calling it when the table is absent raises no
     * error.
     */
    public static void dropTable(Database transportComponentBase) {
        StringBuilder sb = new StringBuilder();
        sb.append("DROP TABLE ");
        transportComponentBase.execSQL(sb.append("IF EXISTS ").append("\"RECORD\"").toString());
    }

    @Override
    public final void bindValues(SQLiteStatement sQLiteStatement, Record obj) {
        Record record = (Record) obj;
        // Resets all parameters to NULL, so a value skipped below cannot carry over from a
        // previous row.
        sQLiteStatement.clearBindings();
        Long id = record.getId();
        // A null id leaves parameter 1 NULL.
        if (id != null) {
            sQLiteStatement.bindLong(1, id);
        }
        String localPath = record.getLocalPath();
        if (localPath != null) {
            sQLiteStatement.bindString(2, localPath);
        }
        sQLiteStatement.bindLong(3, record.getCreateTime());
        String name = record.getName();
        if (name != null) {
            sQLiteStatement.bindString(4, name);
        }
        String coverUrl = record.getCoverUrl();
        if (coverUrl != null) {
            sQLiteStatement.bindString(5, coverUrl);
        }
        // createTime and duration are primitives, so they are always bound.
        sQLiteStatement.bindLong(6, record.getDuration());
        String type = record.getType();
        if (type != null) {
            sQLiteStatement.bindString(7, type);
        }
        // The int bit rate is widened to long, since the statement binds integers only through
        // bindLong.
        sQLiteStatement.bindLong(8, (long) record.getBitRate());
    }

    /**
     * Same bindings through greenDAO's DatabaseStatement wrapper; keep both overloads in step.
     */
    @Override
    public final void bindValues(DatabaseStatement sqlStatementBinder, Record obj) {
        Record record = (Record) obj;
        sqlStatementBinder.clearBindings();
        Long id = record.getId();
        if (id != null) {
            sqlStatementBinder.bindLong(1, id.longValue());
        }
        String localPath = record.getLocalPath();
        if (localPath != null) {
            sqlStatementBinder.bindString(2, localPath);
        }
        sqlStatementBinder.bindLong(3, record.getCreateTime());
        String name = record.getName();
        if (name != null) {
            sqlStatementBinder.bindString(4, name);
        }
        String coverUrl = record.getCoverUrl();
        if (coverUrl != null) {
            sqlStatementBinder.bindString(5, coverUrl);
        }
        sqlStatementBinder.bindLong(6, record.getDuration());
        String type = record.getType();
        if (type != null) {
            sqlStatementBinder.bindString(7, type);
        }
        sqlStatementBinder.bindLong(8, (long) record.getBitRate());
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields a null key.
        if (cursor.isNull(offset)) {
            return null;
        }
        return Long.valueOf(cursor.getLong(offset));
    }

    public final void prepare() {
    }

    @Override
    public final boolean hasKey(Record record) {
        // An entity counts as keyed only once an id is set.
        return record.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
