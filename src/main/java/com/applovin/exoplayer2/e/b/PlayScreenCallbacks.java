package com.applovin.exoplayer2.e.b;

import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.telrovik.voice.day.all.platform.rewarded.RewardedAdcolony;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.view.waveView.PlayView;

import app.waveform.model.WaveformInfo;

/**
 * Play screen callbacks around one PlayActivity: call() is the start callback of a playback
 * (applies the chosen speed), call(info) receives the waveform layout before its points are
 * decoded and hands it to the wave view and the label marks to the seek bar. Around a
 * RewardedAdcolony it is AdColony's reward listener: an earned reward is reported as the rewarded
 * close (onAdClosed), before AdColony reports the dismissal.
 */
public final class PlayScreenCallbacks implements Action0, Action1, AdColonyRewardListener {
    public final Object target;

    public PlayScreenCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public final void call() {
        PlayActivity activity = (PlayActivity) target;
        RecordPlayer.getInstance().setSpeed(activity.playbackSpeed);
    }

    /**
     * Runs on the decoding thread; the view is redrawn on the UI thread.
     */
    @Override
    public final void call(Object value) {
        final PlayActivity activity = (PlayActivity) target;
        WaveformInfo info = (WaveformInfo) value;
        final PlayView view = activity.playView;
        if (view != null) {
            view.setPlayBean(info);
            view.postInvalidate();
            // With the layout known, label times can be computed, so the seek bar gets its marks.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.seekBar != null) {
                        activity.seekBar.setLabelPosition(view.getLabelPosition());
                    }
                }
            });
        }
    }

    @Override
    public final void onReward(AdColonyReward reward) {
        RewardedAdcolony adcolony = (RewardedAdcolony) target;
        if (reward != null && reward.success() && adcolony.getRequest().loader != null) {
            adcolony.getRequest().loader.onAdClosed();
        }
    }
}
