package app.ad.state;

import com.telrovik.voice.day.all.platform.rewarded.BaseRewardedAdUtils;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.dialog.FullAdLoadingDialog;

import app.ads2.AdDispatcher;

/**
 * One rewarded ad request: the callbacks for the reward and the close, and the loading dialog the
 * user waits behind.
 */
public class RewardedAdState {
    public String placementId;
    public BaseRewardedAdUtils rewardedUtils;
    /** The user is waiting for the ad: show it as soon as it is rendered. */
    public boolean closed;
    /** The reward was earned (set on the first close). */
    public boolean rewarded;
    public boolean shown;
    /** Runs when the ad is dismissed or given up. */
    public Action0 callback;
    /** Runs when the reward is earned. */
    public Action0 onRewarded;
    /** Runs after a rewarded ad closes. */
    public Action0 onClosed;
    public AdDispatcher adInfo;
    public Thread loadThread;
    public FullAdLoadingDialog loadingDialog;

    public void init(String placementId, Action0 onRewarded, Action0 onClosed, Action0 callback) {
        this.placementId = placementId;
        this.onRewarded = onRewarded;
        this.onClosed = onClosed;
        this.callback = callback;
        this.rewarded = false;
        this.closed = false;
    }
}
