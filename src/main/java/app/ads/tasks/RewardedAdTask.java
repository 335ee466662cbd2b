/*
 * Runs one of four deferred actions picked by the task id on an untyped target. Id 2 sets up and
 * loads an IronSource rewarded video for a RewardedIronSource. The other ids pass the target to a
 * static routine of an ad library class, and the default branch treats it as a timer listener. The
 * target must have the class its id expects, or the cast in run throws.
 */
package app.ads.tasks;

import android.text.TextUtils;

import com.inmobi.media.eb;
import com.ironsource.mediationsdk.IronSource;
import com.mobilefuse.sdk.internal.IntervalTaskRunner;
import com.telrovik.voice.day.all.platform.rewarded.RewardedIronSource;
import com.smaato.sdk.core.util.notifier.StandardTimer;
import com.smaato.sdk.core.util.notifier.Timer;

import ad.skip.AdController;
import ad.skip.AdState;
import app.codec.StringDecoder;

public final class RewardedAdTask implements Runnable {
    public final int taskId;
    public final Object target;


    public RewardedAdTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public void run() {
        switch (taskId) {
            case 0: {
                eb.c((eb) target);
                return;
            }
            case 1: {
                IntervalTaskRunner.OooO00o((IntervalTaskRunner) target);
                return;
            }
            case 2: {
                RewardedIronSource source = (RewardedIronSource) target;
                // An empty ad id passes the request straight back to the loader without touching
                // IronSource.
                if (TextUtils.isEmpty(source.getAdid())) {
                    StringDecoder.decode(-69104218014294L);
                    AdController adController = AdState.Companion.getInstance().adController;
                    source.getLoader().loadAd(source.getRequest());
                } else {
                    // The user id is set from the advertiser id on every run, before init.
                    IronSource.setUserId(IronSource.getAdvertiserId(source.getActivity()));
                    // Init runs only when an ad controller exists, but the listeners below are
                    // registered either way.
                    if (AdState.Companion.getInstance().adController != null) {
                        IronSource.init(source.getActivity(), "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.REWARDED_VIDEO);
                    }
                    RewardedIronSource.VideoEventListener2 eventListener2 = new RewardedIronSource.VideoEventListener2(source);
                    IronSource.setRewardedVideoListener(eventListener2);
                    // The impression listener is stored on the source as well as registered with
                    // IronSource.
                    source.impressionDataListener = new RewardedIronSource.ImpressionListener(source);
                    IronSource.addImpressionDataListener(source.impressionDataListener);
                    // A capped placement destroys this source and passes the request back to the
                    // loader. Otherwise a timeout starts, and an ad that is already available is
                    // reported to the listener at once instead of being loaded again.
                    if (!IronSource.isRewardedVideoPlacementCapped(source.getAdid())) {
                        source.startTimeout();
                        if (IronSource.isRewardedVideoAvailable()) {
                            eventListener2.onRewardedVideoAvailabilityChanged(true);
                        } else {
                            IronSource.loadRewardedVideo();
                        }
                    } else {
                        source.onDestroy();
                        try {
                            source.getLoader().loadAd(source.getRequest());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
            default: {
                Timer.Listener listener = (Timer.Listener) target;
                StandardTimer.OooO0O0(listener);
                return;
            }
        }
    }
}
