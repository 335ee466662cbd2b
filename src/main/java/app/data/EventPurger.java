/*
 * Deletes events older than a cutoff inside a database callback and returns how many rows were
 * deleted. Before deleting, it counts the matching rows per transport and hands each count to a
 * row handler.
 */
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Objects;

import app.provider.LockManager;

public final class EventPurger implements LockManager.LockCallback
{

  public EventPurger( LockManager obj,long l)
  {
    super();
    helper = obj;
    cutoffMs = l;
  }

  @Override
  public final Object apply(Object obj)
  {
    SQLiteDatabase datab = (SQLiteDatabase)obj;
    LockManager TransportDatabase = helper;
    Objects.requireNonNull(TransportDatabase);
    String[] s = new String[1];
    // One argument array serves both the count and the delete, so both use the same cutoff and
    // match only timestamps strictly below it. The count runs first because after the delete those
    // rows are gone.
    s[0] = String.valueOf(cutoffMs);
    Cursor cursorI = datab.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name"
            ,s);
    LockManager.forEachRow(cursorI, new FragmentClickListener( TransportDatabase, 0));
    return datab.delete("events", "timestamp_ms < ?", s);
  }

  public final LockManager helper;
  public final long cutoffMs;
}
