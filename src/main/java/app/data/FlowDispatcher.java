/*
 * Dispatches several unrelated callbacks through one class, where the constructor's target and
 * kind number decide the behavior. Each entry point casts target to its own expected type. Only
 * the no-argument call branches on kind: kind 3 shows a full-screen ad from an edit screen, and
 * every other kind reveals a list fragment's empty view. The other entry points end the process on
 * an ANR report, forward a saved-state bundle to a container's listener, and supply a banner
 * value.
 */
package app.data;

import app.anr.AnrWatchDog;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.github.anrwatchdog.ANRError;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.ListenFragment;
import com.telrovik.voice.day.all.utils.PollingTimer;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.util.fi.NullableSupplier;

import app.core3.ComponentContainer;

import app.events.EventListener;

import app.ad.state.FullAdState;

import kotlin.Lazy;

import ads.loader.AdManager;

public final class FlowDispatcher implements EventListener, Action0, AnrWatchDog.AnrListener, NullableSupplier
{

  public FlowDispatcher(Object obj, int type) {
    kind = type;
    target = obj;
  }

  @Override
  public final void onAnr(ANRError paramANRError)
  {
    PollingTimer pollingTimerI = (PollingTimer) target;
    Lazy<PollingTimer> lazyValue = PollingTimer.instance;
    // terminate the app on a detected ANR
    Looper.prepare();
    android.os.Process.killProcess(android.os.Process.myPid());
    Looper.loop();
  }

  @Override
  public final void call()
  {
    switch (kind)
    {
      case 3:
        EditActivity editActivity = (EditActivity) target;
        // The ad state is created once and reused on later saves. It is re-initialised with the
        // placement name and a completion callback before each show.
        if (editActivity.disposable == null) {
          editActivity.disposable = new FullAdState();
        }
        editActivity.disposable.init("save_full_mix", false, new com.applovin.exoplayer2.a.o000000O_2(editActivity, 2));
        AdManager.showFullAd(editActivity, editActivity.disposable);
        break;
      default:
        ListenFragment fragment = (ListenFragment)target;
        fragment.emptyView.setVisibility(View.VISIBLE);
        break;
    }

  }

  @Override
  public final void onSaveState(Bundle bundle )
  {
    ComponentContainer componentContainer = (ComponentContainer)target;
    componentContainer.listener.onEvent(bundle);
  }

  public final int kind;
  public final Object target;

  @Override
  public final Object get()
  {
    BannerViewLoader bannerviewloader = (BannerViewLoader)target;
    return BannerViewLoader.OooO0oO(bannerviewloader);
  }
}
