package callback;

import com.github.dranorix.utils.action.MiddleAction0;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.fragment.record.VTTFragment;

import ads.loader.AdManager;
import app.ad.state.RewardedAdState;
import app.edit.MultiActionHandler;
import app.tasks2.ClickAction;

/**
 * Kind 2: runs the MiddleAction0 it wraps (billing set-up callbacks of BillingManager).
 * Other kinds: confirm action of the GetVttDialog: shows a rewarded ad; the reward adds voice-to-text time
 * (ClickAction), then the user is told how much (MultiActionHandler case 4).
 */
public final class CallbackAdapter implements Action0 {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void call() {
        if (kind == 2) {
            ((MiddleAction0) target).call();
            return;
        }
        VTTFragment fragment = (VTTFragment) target;
        if (fragment.getActivity() == null) {
            return;
        }
        if (fragment.statusListener == null) {
            fragment.statusListener = new RewardedAdState();
        }
        // The reward adds the time first, then tells how much was added.
        Action0 onRewarded = () -> {
            new ClickAction(fragment, 0).call();
            new MultiActionHandler(fragment, 4).call();
        };
        fragment.statusListener.init("vtt_rewarded", onRewarded, null, null);
        AdManager.showRewardedAd(fragment.getActivity(), fragment.statusListener);
    }
}
