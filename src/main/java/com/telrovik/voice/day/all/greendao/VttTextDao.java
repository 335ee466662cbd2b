/*
 * Maps VttText objects to and from rows of the VTT_TEXT SQLite table for greenDAO. AbstractDao
 * calls the bindValues pair to fill insert and update statements. It calls the readEntity pair and
 * readKey to rebuild objects from cursor rows, and updateKeyAfterInsert to copy the new row id
 * back. All of these and Properties share one column order: id, record id, text, then two integer
 * columns, at bind slots 1 to 5 and cursor offsets offset to offset+4. createTable has to have run
 * before any row is read or written.
 */
package com.telrovik.voice.day.all.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.sqlite.SqlStatementBinder;

import app.db.gen.DaoSession;
import app.db.gen.VttText;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.internal.DaoConfig;

public final class VttTextDao extends AbstractDao<VttText, Long> {
    public static final String TABLENAME = "VTT_TEXT";

    @Override 
    public final void bindValues(SQLiteStatement statement, VttText object) {
        VttText entity = (VttText)object;
        // Clearing first resets every slot to NULL, so a null id, record id or text is stored as
        // NULL rather than keeping a value left bound from the previous entity.
        statement.clearBindings();
        Long id = entity.id;
        // Leaving slot 1 NULL for a new entity lets the AUTOINCREMENT key choose the id. Example:
        // id null, recordId 7, text "hi", fourth field 3, flag true binds slots 2 to 5 as 7, "hi",
        // 3, 1.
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
        statement.bindLong(4, entity.sequence);
        // The boolean goes in as 1 or 0 because the column is a NOT NULL INTEGER, and readEntity
        // turns any nonzero value back into true.
        statement.bindLong(5, entity.isFinal ? 1L : 0L);
    }

    @Override 
    public final void bindValues(DatabaseStatement statement, VttText object) {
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
        statement.bindLong(4, entity.sequence);
        statement.bindLong(5, entity.isFinal ? 1L : 0L);
    }

    @Override 
    public final Long getKey(VttText object) {
        VttText entity = (VttText)object;
        // A null entity yields a null key, and so does an entity that has not been inserted yet.
        return (entity != null) ? entity.id : null;
    }

    @Override 
    public final VttText readEntity(Cursor cursor, int offset) {
        VttText entity;
        // Reading from offset through offset+4 lets the row start partway into a wider cursor. The
        // three nullable columns are checked with isNull, while the last two are NOT NULL and are
        // read directly.
        entity = new VttText(((cursor.isNull(offset)) ? null : cursor.getLong(offset)), ((cursor.isNull(offset + 1)) ? null : cursor.getLong(offset + 1)), ((cursor.isNull(offset + 2)) ? null : cursor.getString(offset + 2)), cursor.getInt(offset + 3), cursor.getShort(offset + 4) != 0);
        return entity;
    }

    @Override
    public final void readEntity(Cursor cursor, VttText entity, int offset) {
        // Fills an existing instance in place instead of allocating a new one, using the same
        // offsets and null handling as the other readEntity.
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        entity.recordId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.text = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.sequence = cursor.getInt(offset + 3);
        entity.isFinal = cursor.getShort(offset + 4) != 0;
    }

    @Override 
    public final Long updateKeyAfterInsert(VttText object, long rowId) {
        ((VttText)object).id = rowId;
        // Stores the SQLite row id as the entity's id so that later updates and deletes can find
        // the row, and returns the same value as the key.
        return rowId;
    }

    public VttTextDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the call does nothing when the table already exists; with false, a
     * second call fails in SQLite.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        StringBuilder sb = new StringBuilder("CREATE TABLE ");
        sb.append((ifNotExists ? "IF NOT EXISTS " : "")).append("\"VTT_TEXT\" (");
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows.
        sb.append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,");
        sb.append("\"RECORD_ID\" INTEGER,");
        sb.append("\"TEXT\" TEXT,");
        sb.append("\"TIME\" INTEGER NOT NULL ,");
        sb.append("\"IS_LABEL\" INTEGER NOT NULL );");
        db.execSQL(sb.toString());
    }

    @Override 
    public final Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key column, at the same offset that readEntity uses for the id.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    public final void reset() {
    }

    @Override
    public final boolean hasKey(VttText entity) {
        // A null id marks an entity that has not been inserted yet.
        return entity.id != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Column descriptors for greenDAO queries. Each Property's first argument is its position,
     * which has to equal its bind slot minus one and its cursor offset.
     */
    public static class Properties {
        public static final Property Id;
        public static final Property RecordId;
        public static final Property Text;
        public static final Property Time;
        public static final Property IsLabel;

        static {
            // The arguments are position, Java type, property name, primary key flag and column
            // name. Only Id is the primary key, and it maps to the _id column.
            Id = new Property(0, Long.class, "id", true, "_id");
            RecordId = new Property(1, Long.class, "recordId", false, "RECORD_ID");
            Text = new Property(2, String.class, "text", false, "TEXT");
            Time = new Property(3, Integer.TYPE, "time", false, "TIME");
            IsLabel = new Property(4, Boolean.TYPE, "isLabel", false, "IS_LABEL");
        }
    }

}
