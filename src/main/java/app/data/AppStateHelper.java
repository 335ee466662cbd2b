/*
 * Bundles three unrelated callbacks in one class with no instance fields. One is a database
 * callback that lists each distinct transport context with at least one event. One is a mapper
 * that reads the target SDK level from a Context. One is an action that records a subscription
 * status from a Boolean. The two shared instances behave the same through every interface.
 */
package app.data;

import app.festival2.SubscriptionStore;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;

import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.common.BaseBillingActivity;

import java.util.List;

import transform.Mappings;

import app.provider.LockManager;

import lock.LockHolder;

public final class AppStateHelper implements LockManager.LockCallback, Mappings.Mapper, Action1
{

  @Override
  public final Object apply(Object obj)
  {
    SQLiteDatabase obj1 = (SQLiteDatabase)obj;
    LockHolder holder = LockManager.LOCK_HOLDER;
    // The join with events keeps only contexts that some event refers to. Distinct removes the
    // repeats the join produces when a context has several events. The row reader passed second
    // turns the cursor into the result.
    return  (List) LockManager.forEachRow(obj1.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",new String[0]), com.applovin.exoplayer2.h.TransportContextRowsReader.OooO0oO);

  }

  @Override
  public final String extract(Object obj)
  {
    Context context = (Context)obj;
    ApplicationInfo applicationinfo = context.getApplicationInfo();
    // Without application info the result is an empty string, not null.
    if(applicationinfo != null)
      return String.valueOf(applicationinfo.targetSdkVersion);
    else
      return "";
  }

  @Override
  public final void call(Object obj)
  {
    Boolean isSubscribe = (Boolean)obj;
    BaseBillingActivity.Companion companion = BaseBillingActivity.Companion;
    // True stores status 3 and false stores status 1. A null argument throws when it is unboxed.
    if ( isSubscribe.booleanValue()) {
      SubscriptionStore.getInstance().setSubStatus(3L);
    } else {
      SubscriptionStore.getInstance().setSubStatus(1L);
    }
  }

  public static final AppStateHelper transportQuery = new AppStateHelper();
  public static final AppStateHelper sdkVersionExtractor = new AppStateHelper();
}
