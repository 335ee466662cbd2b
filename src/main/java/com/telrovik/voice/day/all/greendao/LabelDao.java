package com.telrovik.voice.day.all.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.sqlite.SqlStatementBinder;

import app.db.gen.DaoSession;
import app.db.gen.Label;

import daocore.BaseDao;
import daocore.Property;

import database.TransportComponentBase;

import daoconfig.TableConfig;

/**
 * Maps Label to the LABEL table; columns are _id, POSITION, RECORD_ID at cursor indexes 0 to 2.
 */
public final class LabelDao extends BaseDao {
    public static final String TABLENAME = "LABEL";

    @Override
    public final Object getKey(Object obj) {
        Label label = (Label) obj;
        if (label != null) {
            return label.id;
        }
        return null;
    }

    @Override
    public final Object readEntity(Cursor cursor) {
        // Column 0 may be null for a row that is not yet inserted; the other two are NOT NULL.
        return new Label(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)), cursor.getLong(1), cursor.getLong(2));
    }

    @Override
    public final Object updateKeyAfterInsert(Object obj, long j) {
        ((Label) obj).id = j;
        return Long.valueOf(j);
    }

    /**
     * Property ordinals must match column order in createTable and the binding indexes.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Position;
        public static final Property RecordId;

        static {
            Class cls = Long.TYPE;
            Position = new Property(1, cls, "position", false, "POSITION");
            RecordId = new Property(2, cls, "recordId", false, "RECORD_ID");
        }
    }

    public LabelDao(TableConfig tableConfig, DaoSession daoSession) {
        super(tableConfig);
    }

    public static void createTable(TransportComponentBase transportComponentBase, boolean z) {
        // Passing true adds IF NOT EXISTS, so repeat creation is a no-op rather than an error.
        transportComponentBase.execSQL("CREATE TABLE " + (z ? "IF NOT EXISTS " : "") + "\"LABEL\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"POSITION\" INTEGER NOT NULL ,\"RECORD_ID\" INTEGER NOT NULL );");
    }

    @Override
    public final void bindStatement(SQLiteStatement sQLiteStatement, Object obj) {
        Label label = (Label) obj;
        // Clearing first keeps a null id unbound, so AUTOINCREMENT assigns it instead of a stale
        // value.
        sQLiteStatement.clearBindings();
        Long l = label.id;
        if (l != null) {
            sQLiteStatement.bindLong(1, l);
        }
        sQLiteStatement.bindLong(2, label.position);
        sQLiteStatement.bindLong(3, label.recordId);
    }

    @Override
    public final void bindBinder(SqlStatementBinder sqlStatementBinder, Object obj) {
        Label label = (Label) obj;
        sqlStatementBinder.clearBindings();
        Long l = label.id;
        if (l != null) {
            sqlStatementBinder.bindLong(1, l.longValue());
        }
        sqlStatementBinder.bindLong(2, label.position);
        sqlStatementBinder.bindLong(3, label.recordId);
    }

    @Override
    public final Object readKey(Cursor cursor) {
        if (cursor.isNull(0)) {
            return null;
        }
        return Long.valueOf(cursor.getLong(0));
    }

    @Override
    public final void prepare() {
    }
}
