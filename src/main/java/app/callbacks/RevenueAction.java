/*
 * Bundles callbacks on one int type and Object target. onAdRevenuePaid reports a paid AppLovin MAX
 * full-screen ad to statistics and to the ad callback, then drops it from the loaded-ad cache. The
 * three-argument call keeps editor playback within the waveform selection. Only the no-argument
 * call reads type, choosing between a delayed remote-service stop and releasing billing on the
 * subscribe screen.
 */
package app.callbacks;

import app.support.Callback;

import app.festival2.SubscriptionStore;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.common.livelibs.services.RemoteService;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.platform.base.BaseAdUtils;
import com.telrovik.voice.day.all.statistics.platform.full.FullMax;
import com.telrovik.voice.day.all.statistics.utils.L;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action3;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoDActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.view.waveView.EditView;

import java.util.HashMap;
import java.util.Objects;

import app.ads3.StatReporter;

import app.codec.LongEncoder;

// Shared callback whose behaviour is chosen by the type passed to the constructor.
public final class RevenueAction implements Callback, MaxAdRevenueListener, Action3, Action0 {
    public final int type;
    public final Object target;


    @Override
    public final void onAdRevenuePaid( MaxAd ad) {
        // Target must be the FullMax that showed the ad; type is not read here.
        BaseAdUtils fullMax = (FullMax) target;
        HashMap hashMap = FullMax.loadedAds;
        Objects.requireNonNull(fullMax);
        double revenue = ad.getRevenue();
        StatManager.getInstance().getStatisticsApi().onAdRevenueCall(ad);
        L.log(LongEncoder.encode(-22310231602424L) + revenue);
        // Arguments in order: context, scene name, a fixed label, platform name joined to the ad
        // network name, platform type, ad id, and revenue as text.
        StatReporter.reportEvent(
                fullMax.loader.getContext(),
                fullMax.senseName,
                LongEncoder.encode(-22426195719416L),
                PlatformName.getName(fullMax.adsStatus.name) + LongEncoder.encode(-22434785654008L) + ad.getNetworkName(),
                PlatformType.getName(fullMax.adsStatus.type),
                fullMax.adid,
                String.valueOf(revenue));
        StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-22443375588600L), fullMax.senseName, LongEncoder.encode(-22469145392376L));
        // The ad callback is optional and is told of the show only when set.
        if (fullMax.request.getAdsCallback() != null) {
            fullMax.request.getAdsCallback().onAdShow(fullMax.adsStatus, fullMax.senseName, fullMax.adid);
        }
        // The entry is removed by ad id after reporting; if it is already gone, the remove does
        // nothing.
        FullMax.loadedAds.remove(fullMax.adid);
    }


    @Override
    public final void call() {
        // Type 0 is the only explicit case; any other type takes the subscribe-screen branch.
        switch (this.type) {
            case 0:
                RemoteService remoteService = (RemoteService) target;
                // The flag is set now; UiRunnable type 0 stops the service a second later through
                // its BaseKeepAliveService cast.
                remoteService.destroyed = true;
                remoteService.handler.postDelayed(new UiRunnable(remoteService, 0), 1000L);
                break;
            default:
                SubscribeVideoDActivity subscribeVideoDActivity = (SubscribeVideoDActivity) target;
                int i = SubscribeVideoDActivity.defaultIndex;
                subscribeVideoDActivity.releaseBilling(subscribeVideoDActivity);
                // Billing is released first; the toast and exit follow only when the activity is
                // alive and the stored subscription status equals 3.
                if (!subscribeVideoDActivity.isDestroyed() && SubscriptionStore.getInstance().getSubStatus().longValue() == 3) {
                    subscribeVideoDActivity.showToast(subscribeVideoDActivity.getResources().getString(R.string.payment_reach_limit_cancel_reminder));
                    subscribeVideoDActivity.exitToMain();
                }
                break;
        }
    }


    // Keeps playback inside the selected range, or skips over it in mode 2.
    @Override
    public final void call( Object view, Object duration, Object position) {
        EditActivity editActivity = (EditActivity) target;
        Record record = (Record) view;
        Integer num = (Integer) duration;
        Integer positionValue = (Integer) position;
        int startMs = editActivity.waveView.getStartMs();
        int endMs = editActivity.waveView.getEndMs();
        if (editActivity.mode == 2) {
            int current = num;
            startMs += 50;
            // With a selection of 2000 to 6000 ms in mode 2, position 4000 is inside 2050 to 5950
            // and jumps to 6000; outside mode 2, 1900 is below 1950 and 6100 is above 6050, so
            // both seek to 2000.
            if (current > startMs && num < endMs - 50) {
                RecordPlayer.getInstance().seekTo(endMs);
                num = endMs;
            }
        } else if (num >= startMs - 50) {
            int current = num;
            endMs += 50;
            if (current > endMs) {
                RecordPlayer.getInstance().seekTo(startMs);
                num = startMs;
            }
        } else {
            RecordPlayer.getInstance().seekTo(startMs);
            num = startMs;
        }
        // Only the drawn position waits while the view is in MOVING_PROGRESS; the seek has already
        // happened.
        if (editActivity.waveView.getAction() != EditView.Action.MOVING_PROGRESS) {
            editActivity.waveView.setCurrentDuration(num);
            editActivity.waveView.invalidate();
        }
    }


    /**
     * The first argument becomes target and the second becomes type.
     */
    public RevenueAction( Object fullMax,  int callbacks) {
        this.type = callbacks;
        this.target = fullMax;
    }
}
