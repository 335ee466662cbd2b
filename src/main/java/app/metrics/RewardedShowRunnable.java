/*
 * Runs as a deferred task that starts an ad load for a rewarded ad unless that ad is already
 * destroyed or done loading. It flags the ad as timed out, then asks the loader to load with the
 * given dispatcher, printing rather than propagating any exception.
 */
package app.metrics;

import com.telrovik.voice.day.all.platform.rewarded.BaseRewardedAdUtils;

import app.ads2.AdDispatcher;
import app.ads2.AdLoadersManager;

import ad.skip.AdController;
import ad.skip.AdState;

import app.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedShowRunnable implements Runnable {

    public RewardedShowRunnable(BaseRewardedAdUtils rewarded, AdLoadersManager loader, AdDispatcher callback) {
        this.rewarded = rewarded;
        this.loader = loader;
        this.callback = callback;
    }
    public final AdLoadersManager loader;
    public final AdDispatcher callback;
    public final BaseRewardedAdUtils rewarded;
    @Override
    public void run() {
        BaseRewardedAdUtils rewardedAdUtils=rewarded;
        AdLoadersManager loader=this.loader;
        AdDispatcher callback=this.callback;
        Intrinsics.checkNotNull(rewardedAdUtils, StringDecoder.decode(-81387824480854L));
        Intrinsics.checkNotNull(loader, StringDecoder.decode(-81417889251926L));
        Intrinsics.checkNotNull(callback, StringDecoder.decode(-81452248990294L));
        // A destroyed ad, or one that finished loading, is left untouched: it gets no timeout flag
        // and no new load.
        if (rewardedAdUtils.isDestroy() || rewardedAdUtils.isFinishLoad()) {
            return;
        }
        StringDecoder.decode(-81490903695958L);
        AdController adController = AdState.Companion.getInstance().adController;
        // The timeout flag is set before the load starts, so it already reads true while loadAd
        // runs, and it stays true even if loadAd throws.
        rewardedAdUtils.setTimeout(true);
        try {
            loader.loadAd(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
