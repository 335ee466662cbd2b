/*
 * Maps LangOffline entities to the LANG_OFFILINE table, keyed by the string expr column instead of
 * a numeric row id. Columns run in the order time, expr, result, type everywhere: Properties
 * ordinals 0..3, bind indexes 1..4 and cursor offsets offset..offset+3, so the key sits at
 * offset+1, not at offset. Because the key is a string, inserts leave it as the caller set it
 * rather than taking the database row id.
 */
package com.telrovik.voice.day.all.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.sqlite.SqlStatementBinder;

import app.db.gen.DaoSession;
import app.db.gen.LangOffline;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

public final class LangOffilineDao extends AbstractDao<LangOffline, String> {
    public static final String TABLENAME = "LANG_OFFILINE";

    @Override
    public final String getKey(LangOffline obj) {
        LangOffline langOffline = (LangOffline) obj;
        if (langOffline != null) {
            return langOffline.expr;
        }
        return null;
    }

    @Override
    public final LangOffline readEntity(Cursor cursor, int offset) {
        // expr and result are null-checked; time and type are read as primitives without a check.
        return new LangOffline(cursor.getLong(offset), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.getInt(offset + 3));
    }

    @Override
    public final void readEntity(Cursor cursor, LangOffline langOffline, int offset) {
        langOffline.time = cursor.getLong(offset);
        langOffline.expr = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        langOffline.result = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        langOffline.type = cursor.getInt(offset + 3);
    }

    @Override
    public final String updateKeyAfterInsert(LangOffline obj, long j) {
        // The row id j is ignored; the key stays whatever expr already held.
        return ((LangOffline) obj).expr;
    }

    public static class Properties {
        public static final Property Time = new Property(0, Long.TYPE, "time", false, "TIME");
        /**
         * The only property flagged as primary key, so rows are identified by EXPR.
         */
        public static final Property Expr = new Property(1, String.class, "expr", true, "EXPR");
        public static final Property Result = new Property(2, String.class, "result", false, "RESULT");
        public static final Property Type = new Property(3, Integer.TYPE, "type", false, "TYPE");
    }

    public LangOffilineDao(DaoConfig tableConfig, DaoSession daoSession) {
        super(tableConfig, daoSession);
    }

    @Override
    public final void bindValues(SQLiteStatement sQLiteStatement, LangOffline obj) {
        LangOffline langOffline = (LangOffline) obj;
        sQLiteStatement.clearBindings();
        sQLiteStatement.bindLong(1, langOffline.time);
        String str = langOffline.expr;
        // A null expr or result leaves that parameter NULL after clearBindings.
        if (str != null) {
            sQLiteStatement.bindString(2, str);
        }
        String str2 = langOffline.result;
        if (str2 != null) {
            sQLiteStatement.bindString(3, str2);
        }
        // The int type is widened to long, as the statement offers only bindLong for integers.
        sQLiteStatement.bindLong(4, (long) langOffline.type);
    }

    /**
     * Mirrors the SQLiteStatement overload; both must bind the same indexes.
     */
    @Override
    public final void bindValues(DatabaseStatement sqlStatementBinder, LangOffline obj) {
        LangOffline langOffline = (LangOffline) obj;
        sqlStatementBinder.clearBindings();
        sqlStatementBinder.bindLong(1, langOffline.time);
        String str = langOffline.expr;
        if (str != null) {
            sqlStatementBinder.bindString(2, str);
        }
        String str2 = langOffline.result;
        if (str2 != null) {
            sqlStatementBinder.bindString(3, str2);
        }
        sqlStatementBinder.bindLong(4, (long) langOffline.type);
    }

    @Override
    public final String readKey(Cursor cursor, int offset) {
        // expr is the second column, so the key is read at offset+1; with offset 0 that is column
        // 1.
        if (cursor.isNull(offset + 1)) {
            return null;
        }
        return cursor.getString(offset + 1);
    }

    public final void prepare() {
    }

    @Override
    public final boolean hasKey(LangOffline langOffline) {
        // A null expr means the entity has no key yet.
        return langOffline.expr != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
