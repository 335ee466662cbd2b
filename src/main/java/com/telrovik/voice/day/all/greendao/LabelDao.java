/*
 * Maps Label entities to the LABEL table through greenDAO: a nullable _id key, then the NOT NULL
 * POSITION and RECORD_ID integer columns. One column order runs through the whole class, as cursor
 * offsets offset..offset+2, bind indexes 1..3 and Properties ordinals 0..2, so a new column must
 * be added to all of them together. A null id is left unbound for the insert, and
 * updateKeyAfterInsert then writes the returned row id back onto the entity.
 */
package com.telrovik.voice.day.all.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.sqlite.SqlStatementBinder;

import app.db.gen.DaoSession;
import app.db.gen.Label;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.internal.DaoConfig;

public final class LabelDao extends AbstractDao<Label, Long> {
    public static final String TABLENAME = "LABEL";

    @Override
    public final Long getKey(Label obj) {
        Label label = (Label) obj;
        // A null entity yields a null key instead of a NullPointerException.
        if (label != null) {
            return label.id;
        }
        return null;
    }

    @Override
    public final Label readEntity(Cursor cursor, int offset) {
        // Only _id is null-checked; the two other columns are NOT NULL in createTable, so they are
        // read directly.
        return new Label(cursor.isNull(offset) ? null : Long.valueOf(cursor.getLong(offset)), cursor.getLong(offset + 1), cursor.getLong(offset + 2));
    }

    @Override
    public final void readEntity(Cursor cursor, Label label, int offset) {
        label.id = cursor.isNull(offset) ? null : Long.valueOf(cursor.getLong(offset));
        label.position = cursor.getLong(offset + 1);
        label.recordId = cursor.getLong(offset + 2);
    }

    /**
     * The row id j becomes the entity's id, e.g. an unsaved label with a null id gets 42 when the
     * insert returns row id 42.
     */
    @Override
    public final Long updateKeyAfterInsert(Label obj, long j) {
        ((Label) obj).id = j;
        return Long.valueOf(j);
    }

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Position;
        public static final Property RecordId;

        static {
            // Long.TYPE is primitive long, matching the non-null POSITION and RECORD_ID columns.
            Class cls = Long.TYPE;
            Position = new Property(1, cls, "position", false, "POSITION");
            RecordId = new Property(2, cls, "recordId", false, "RECORD_ID");
        }
    }

    public LabelDao(DaoConfig tableConfig, DaoSession daoSession) {
        super(tableConfig, daoSession);
    }

    /**
     * With z true the statement adds IF NOT EXISTS, so an existing table is left alone; with z
     * false creating it twice fails.
     */
    public static void createTable(Database transportComponentBase, boolean z) {
        transportComponentBase.execSQL("CREATE TABLE " + (z ? "IF NOT EXISTS " : "") + "\"LABEL\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"POSITION\" INTEGER NOT NULL ,\"RECORD_ID\" INTEGER NOT NULL );");
    }

    @Override
    public final void bindValues(SQLiteStatement sQLiteStatement, Label obj) {
        Label label = (Label) obj;
        // Clearing first resets every parameter to NULL, so a skipped id cannot keep a value from
        // an earlier row.
        sQLiteStatement.clearBindings();
        Long l = label.id;
        if (l != null) {
            sQLiteStatement.bindLong(1, l);
        }
        sQLiteStatement.bindLong(2, label.position);
        sQLiteStatement.bindLong(3, label.recordId);
    }

    /**
     * Same binding as the SQLiteStatement overload through greenDAO's wrapper; change both
     * together.
     */
    @Override
    public final void bindValues(DatabaseStatement sqlStatementBinder, Label obj) {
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
    public final Long readKey(Cursor cursor, int offset) {
        if (cursor.isNull(offset)) {
            return null;
        }
        return Long.valueOf(cursor.getLong(offset));
    }

    public final void prepare() {
    }

    @Override
    public final boolean hasKey(Label label) {
        return label.id != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
