/*
 * Acts as one callback object for many unrelated interfaces, where the constructor's kind number
 * and untyped target decide what each entry point does. Every method casts target to the type that
 * entry point expects, so an instance only works through the interface its target was built for. A
 * wrong pairing fails with ClassCastException. Only apply and the no-argument call look at kind;
 * the other entry points ignore it.
 */
package app.data;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.callbacks.a;
import com.applovin.exoplayer2.callbacks.b;
import com.applovin.exoplayer2.l.p;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.activity.play.VttPlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.ui.fragment.record.RecordFragment;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingFragment;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.smaato.sdk.core.deeplink.LinkResolver;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;

import java.lang.ref.WeakReference;
import java.util.Objects;

import app.stats5.EventReporter;

import app.codec.TextTable;

import app.provider.LockManager;

import settings.SettingItem;

public final class DialogCancelListener implements LockManager.LockCallback, Action1, Function1, p.a, Action0, UrlLauncher
{

  public DialogCancelListener(Object obj, int type)
  {
    kind = type;
    target = obj;
  }

  @Override
  public final Object apply(Object obj)
  {
    switch (this.kind)
    {
      // Kind 0 clears the dropped-event records and then stamps the metrics upload time from the
      // manager's clock, inside the database callback. Any other kind stores the ad markup in the
      // cache and returns what put returns.
      case 0: {

        LockManager lockHelper = (LockManager)target;
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)obj;
        Objects.requireNonNull(lockHelper);
        sqLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
        sqLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + lockHelper.clock.getTime()).execute();
        return null;
      }
      default:
        UbCache ubCache = (UbCache)target;
        return ubCache.put((AdMarkup)obj);
    }
  }

  @Override
  public void call(Object obj) {
    SettingFragment fragment = (SettingFragment)target;
    SettingItem item = (SettingItem)obj;
    int index =  SettingFragment.INITIAL_VALUE;
    Objects.requireNonNull(fragment);
    // A null selection leaves the label and the saved preference unchanged. Otherwise the label is
    // shown, the item's value is saved under the key produced by TextTable, and an analytics event
    // is sent with the label.
    if (item != null) {
      fragment.formatText.setText(item.label);
      index = item.value;
      SharedPrefs.getInstance().putInt(TextTable.toText(-28780416554730L), index);
      EventReporter.reportEventWithValue("normal_page", "audio_format", item.label);
    }

  }

  @Override
  public void call() {
    switch (kind) {
      // Kind 1 reapplies the activity's current playback speed to the shared player. Any other
      // kind clears the text of the view held by the fragment's weak reference. That reference
      // must still hold its view, since a null from get() would throw here.
      case 1:
        VttPlayActivity activity = (VttPlayActivity)target;
        int speed = VttPlayActivity.DEFAULT_LINE;
        Objects.requireNonNull(activity);
        RecordPlayer.getInstance().setSpeed(activity.playbackSpeed);
        break;
      default:
        RecordFragment recordFragment = (RecordFragment)target;
        recordFragment.recorderFragment.get().setText("");
        break;
    }
  }

  public final int kind;

  public final Object target;

  @Override
  public void invoke(Object obj) {
    a.OooO0OO((b.a)target, (b)obj);
  }

  @Override
  public void launchUrl(WeakReference weakreference, Runnable runnable, Runnable runnable1) {
    LinkResolver.OooO0o0((Intent)target, weakreference, runnable, runnable1);
  }
}
