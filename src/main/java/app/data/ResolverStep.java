/*
 * Carries four untyped values for one of two unrelated uses. As a database callback, it treats
 * them as a lock manager, an SQL string, a map and a metrics builder; it runs the query and
 * returns the metrics built by the row reader. As a consumer, it treats them as a set, a result
 * builder, a parse result and another consumer, and passes them with the received result to a
 * static helper.
 */
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.build.VastResult;
import com.smaato.sdk.video.vast.build.WrapperResolver;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.provider.LockManager;

import app.metrics.ClientMetrics;

public final class ResolverStep implements LockManager.LockCallback, NonNullConsumer
{

  public ResolverStep(Object obj,Object sql, Object map, Object callback)
  {
    super();

    this.helper = obj;
    this.sql = sql;
    this.map = map;
    this.callback = callback;
  }

  @Override
  public final Object apply(Object obj)
  {
    LockManager dbState = (LockManager)helper;
    String querySql = (String) this.sql;
    Map builderMap = (Map) this.map;
    ClientMetrics.Builder metricsBuild = (ClientMetrics.Builder) this.callback;
    SQLiteDatabase db = (SQLiteDatabase) obj;
    Objects.requireNonNull( dbState);
    // The query is run with no bound arguments, so the SQL string must be complete as given.
    Cursor cursor = db.rawQuery( querySql, new String[0]);
    // The manager, map and builder all go to the row reader, which produces the returned metrics
    // from the cursor.
    return (ClientMetrics) LockManager.forEachRow(cursor, new FormattedMessage( dbState,   builderMap,  metricsBuild));

  }

  @Override
  public final void accept(Object obj)
  {
    WrapperResolver.OooO0Oo((Set)helper, (VastResult.Builder)sql, (ParseResult)map,(NonNullConsumer)callback,(VastResult)obj);
  }

  public final Object helper;
  public final Object sql;
  public final Object map;
  public final Object callback;
}
