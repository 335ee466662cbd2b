/*
 * Passes bind and clear calls to one SQLiteStatement, so callers can fill its placeholders and
 * reuse it. As in SQLite, parameter indexes start at 1.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

/**
 * A wrapper for a SQLiteStatement.
 */
public final class SqlStatementBinder {
    public final SQLiteStatement insert;

    public SqlStatementBinder(final SQLiteStatement insert) {
        this.insert = insert;
    }


    public final void bindLong(final int index, final long id) {
        insert.bindLong(index, id);
    }


    public final void bindString(final int index, final String value) {
        insert.bindString(index, value);
    }


    public final void clearBindings() {
        // Resets every bound parameter to null so that the statement can be bound again for the
        // next row.
        insert.clearBindings();
    }
}
