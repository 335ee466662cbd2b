package com.applovin.exoplayer2.i;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.github.dranorix.utils.action.MiddleAction0;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.ui.fragment.record.VTTFragment;

import ads.tracking.AdRevenueTracker;

/**
 * Shared callback; kind picks the target type and what the call does (several screens use it).
 * Kind 3: revenue listener of a MAX app-open ad. Kind 4: the play screen's start callback, which
 * applies the screen's chosen speed once playback has started. Kind 5: cancel of the
 * voice-to-text GetVttDialog (target VTTFragment). Kind 6 and others: run a MiddleAction0 target.
 * call(Object) hands the value on to an Action1 target (the waveform callback).
 */
public final class OooO0O0_2 implements Action0, Action1, MaxAdRevenueListener {
    public final Object target;
    public final int kind;

    public OooO0O0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void call() {
        switch (kind) {
            case 4:
                PlayActivity activity = (PlayActivity) target;
                RecordPlayer.getInstance().setSpeed(activity.playbackSpeed);
                break;
            case 5:
                // The user declined the ad: the wobbling hint shows that the time is used up.
                VTTFragment fragment = (VTTFragment) target;
                fragment.refreshRotationAnimation();
                break;
            default:
                if (target instanceof MiddleAction0) {
                    ((MiddleAction0) target).call();
                }
                break;
        }
    }

    @Override
    public final void call(Object value) {
        if (target instanceof Action1) {
            ((Action1) target).call(value);
        }
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        // Paid revenue of the app-open ad goes to the statistics and the revenue tracker.
        StatManager.getInstance().getStatisticsApi().onAdRevenueCall(maxAd);
        AdRevenueTracker.reportAdRevenue(maxAd);
    }
}
