package com.telrovik.voice.day.all.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.sqlite.SqlStatementBinder;

import app.db.gen.DaoSession;
import app.db.gen.LangOffline;

import daocore.BaseDao;
import daocore.Property;

import daoconfig.TableConfig;

/**
 * Maps LangOffline to LANG_OFFILINE; the string column expr is the primary key, not a row id.
 */
public final class LangOffilineDao extends BaseDao {
    public static final String TABLENAME = "LANG_OFFILINE";

    @Override
    public final Object getKey(Object obj) {
        LangOffline langOffline = (LangOffline) obj;
        if (langOffline != null) {
            return langOffline.expr;
        }
        return null;
    }

    @Override
    public final Object readEntity(Cursor cursor) {
        return new LangOffline(cursor.getLong(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getInt(3));
    }

    @Override
    public final Object updateKeyAfterInsert(Object obj, long j) {
        // The key is the expr string, so the generated row id is ignored.
        return ((LangOffline) obj).expr;
    }

    public static class Properties {
        /**
         * Cursor index 0 is time, 1 expr, 2 result, 3 type; reads and binds use these positions.
         */
        public static final Property Time = new Property(0, Long.TYPE, "time", false, "TIME");
        public static final Property Expr = new Property(1, String.class, "expr", true, "EXPR");
        public static final Property Result = new Property(2, String.class, "result", false, "RESULT");
        public static final Property Type = new Property(3, Integer.TYPE, "type", false, "TYPE");
    }

    public LangOffilineDao(TableConfig tableConfig, DaoSession daoSession) {
        super(tableConfig);
    }

    @Override
    public final void bindStatement(SQLiteStatement sQLiteStatement, Object obj) {
        LangOffline langOffline = (LangOffline) obj;
        // Clearing first leaves null expr or result unbound, so they are stored as SQL NULL.
        sQLiteStatement.clearBindings();
        sQLiteStatement.bindLong(1, langOffline.time);
        String str = langOffline.expr;
        if (str != null) {
            sQLiteStatement.bindString(2, str);
        }
        String str2 = langOffline.result;
        if (str2 != null) {
            sQLiteStatement.bindString(3, str2);
        }
        sQLiteStatement.bindLong(4, (long) langOffline.type);
    }

    @Override
    public final void bindBinder(SqlStatementBinder sqlStatementBinder, Object obj) {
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
    public final Object readKey(Cursor cursor) {
        // The key lives at index 1 because expr, not time, is the primary key.
        if (cursor.isNull(1)) {
            return null;
        }
        return cursor.getString(1);
    }

    @Override
    public final void prepare() {
    }
}
