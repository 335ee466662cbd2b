/*
 * Reads the first column of the cursor's next row as a long and pairs it with the stored context
 * id in a TimeRange.
 */
package app.data;

import android.database.Cursor;

import app.metrics.TimeRange;
import app.provider.LockManager;

public final class RowIdMapper implements LockManager.LockCallback
{

  @Override
  public final Object apply(Object obj)
  {
    long    j   = contextId;
    Cursor  cursor = (Cursor)obj;
    // The result of moveToNext is not checked, so the cursor must have a row to read.
    cursor.moveToNext();

    return new TimeRange(cursor.getLong(0), j);
  }

  public final long contextId;

  public RowIdMapper(long l)
  {
    contextId = l;
  }
}
