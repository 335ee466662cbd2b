/*
 * Holds one untyped data object that three entry points use differently. As a row reader, it
 * groups metadata pairs by id into a map. As a predicate, it tests a string for equality. As an
 * action, it reapplies a listener's activity playback speed to the shared player.
 */
package app.data;

import android.database.Cursor;

import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.smaato.sdk.core.util.fi.Predicate;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.provider.LockManager;
import app.play.VttProgressListener;

public final class VttProgressCallback implements LockManager.LockCallback, Action0, Predicate {

  public VttProgressCallback( Object obj)
  {
    super();
    data = obj;
  }

  @Override
  public final Object apply(Object obj)
  {
    Map map = (Map) data;
    Cursor cursor1 = (Cursor)obj;
    // Each row gives a long id in column 0 and two strings. Rows with the same id share one set;
    // for example, ids 5, 5 and 7 give two map entries, the first holding up to two pairs.
    while(cursor1.moveToNext())
    {
      long l = cursor1.getLong(0);
      // The long is boxed for the lookup, so the map's keys must be Long to match.
      Set obj1 = (Set)map.get(l);
      if(obj1 == null)
      {
        obj1 = new HashSet();
        map.put(l, obj1);
      }
      obj1.add(new LockManager.Metadata(cursor1.getString(1), cursor1.getString(2)));
    }

    return null;
  }

  @Override
  public final boolean test(Object obj) {
    // A null data value throws here, while a null argument simply gives false.
    return ((String) data).equals((String)obj);
  }

  @Override
  public final void call()
  {
    VttProgressListener listener = (VttProgressListener) data;
    Objects.requireNonNull(listener);
    RecordPlayer.getInstance().setSpeed(listener.activity.playbackSpeed);
  }

  public final Object data;
}
