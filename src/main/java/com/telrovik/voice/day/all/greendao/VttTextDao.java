package com.telrovik.voice.day.all.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.sqlite.SqlStatementBinder;

import app.db.gen.DaoSession;
import app.db.gen.VttText;

import dao.AbstractDao;
import dao.Property;

import database.TransportComponentBase;

import config.DaoConfig;

/**
 * DAO for the VTT_TEXT table; column order 0 to 4 here must match createTable, readEntity and
 * Properties.
 */
public final class VttTextDao extends AbstractDao {
    public static final String TABLENAME = "VTT_TEXT";

    @Override 
    public final void bindValues(SQLiteStatement statement, Object object) {
        VttText entity = (VttText)object;
        // Clearing first leaves skipped null columns unbound, so they insert as SQL NULL instead
        // of a value from the previous row.
        statement.clearBindings();
        Long id = entity.id;
        // A null id is left unbound so SQLite assigns the AUTOINCREMENT key on insert.
        if(id != null) {
            statement.bindLong(1, id);
        }
        Long recordId = entity.recordId;
        if(recordId != null) {
            statement.bindLong(2, recordId);
        }
        String text = entity.text;
        if(text != null) {
            statement.bindString(3, text);
        }
        // TIME and IS_LABEL are NOT NULL, so they are always bound; isLabel is stored as 1 or 0.
        statement.bindLong(4, entity.time);
        statement.bindLong(5, entity.isLabel ? 1L : 0L);
    }

    @Override 
    public final void bindValuesCompat(SqlStatementBinder statement, Object object) {
        VttText entity = (VttText)object;
        statement.clearBindings();
        Long id = entity.id;
        if(id != null) {
            statement.bindLong(1, id);
        }
        Long recordId = entity.recordId;
        if(recordId != null) {
            statement.bindLong(2, recordId);
        }
        String text = entity.text;
        if(text != null) {
            statement.bindString(3, text);
        }
        statement.bindLong(4, entity.time);
        statement.bindLong(5, entity.isLabel ? 1L : 0L);
    }

    @Override 
    public final Object getKey(Object object) {
        VttText entity = (VttText)object;
        return (entity != null) ? entity.id : null;
    }

    @Override 
    public final Object readEntity(Cursor cursor) {
        VttText entity;
        // Cursor indexes 0 to 4 follow the column order in createTable; IS_LABEL reads true for
        // any non-zero value.
        entity = new VttText(((cursor.isNull(0)) ? null : cursor.getLong(0)), ((cursor.isNull(1)) ? null : cursor.getLong(1)), ((cursor.isNull(2)) ? null : cursor.getString(2)), cursor.getInt(3), cursor.getShort(4) != 0);
        return entity;
    }

    @Override 
    public final Object updateKeyAfterInsert(Object object, long rowId) {
        ((VttText)object).id = rowId;
        return rowId;
    }

    public VttTextDao(DaoConfig config, DaoSession daoSession) {
        super(config);
    }

    /**
     * ifNotExists true adds IF NOT EXISTS so running it on an existing table does not fail.
     */
    public static void createTable(TransportComponentBase db, boolean ifNotExists) {
        StringBuilder sb = new StringBuilder("CREATE TABLE ");
        sb.append((ifNotExists ? "IF NOT EXISTS " : "")).append("\"VTT_TEXT\" (");
        sb.append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,");
        sb.append("\"RECORD_ID\" INTEGER,");
        sb.append("\"TEXT\" TEXT,");
        sb.append("\"TIME\" INTEGER NOT NULL ,");
        sb.append("\"IS_LABEL\" INTEGER NOT NULL );");
        db.execSQL(sb.toString());
    }

    @Override 
    public final Object readKey(Cursor cursor) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }

    @Override 
    public final void reset() {
    }

    public static class Properties {
        public static final Property Id;
        public static final Property RecordId;
        public static final Property Text;
        public static final Property Time;
        public static final Property IsLabel;

        static {
            // Ordinals and column names must match the CREATE TABLE order; only Id is the primary
            // key.
            Id = new Property(0, Long.class, "id", true, "_id");
            RecordId = new Property(1, Long.class, "recordId", false, "RECORD_ID");
            Text = new Property(2, String.class, "text", false, "TEXT");
            Time = new Property(3, Integer.TYPE, "time", false, "TIME");
            IsLabel = new Property(4, Boolean.TYPE, "isLabel", false, "IS_LABEL");
        }
    }

}
