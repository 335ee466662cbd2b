/*
 * Answers, inside a database callback, whether any event row refers to a given transport context.
 * The context id is looked up first, and the probe against events runs only if an id is found.
 */
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.provider.LockManager;
import app.listeners.VastRequest;

public final class ContextExistsQuery implements LockManager.LockCallback
{

  public ContextExistsQuery( LockManager obj,VastRequest arg2)
  {
    super();
    target = obj;
    transportContext = arg2;
  }

  @Override
  public final Object apply(Object obj)
  {
    LockManager dbState = target;
    VastRequest transportContext = this.transportContext;
    Long contextId = dbState.findContextId((SQLiteDatabase)obj, transportContext);
    Boolean exists;

    // A context with no id cannot have events, so the probe query is skipped.
    if(contextId == null)
    {
      exists = Boolean.FALSE;
    } else
    {
      String[] s = new String[1];
      s[0] = contextId.toString();
      SQLiteDatabase dbStateI = dbState.getDatabase();
      // LIMIT 1 stops at the first matching row, and the checker passed next turns the cursor into
      // true or false.
      Cursor cursorI = dbStateI.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",s);
      exists = (Boolean)LockManager.forEachRow(cursorI, com.applovin.exoplayer2.CursorHasRowCheck.OooO0oo);
    }
    return exists;
  }

  public final LockManager target;
  public final VastRequest transportContext;
}
