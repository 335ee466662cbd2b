/*
 * Packs one deferred call into a Runnable: the constructor stores a target and a kind code, and
 * run switches on kind to cast target and call the matching action. Kind 3 shows a rewarded ad and
 * stops the thread waiting on it.
 */
package ads.tasks;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.media.be;
import com.inmobi.media.m1;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdImpl;
import app.ad.state.RewardedAdState;

public final class AdDispatchTask implements Runnable {
    /**
     * Values outside 0 to 4 all reach the default branch, and its cast needs a RewardedCsmAdImpl
     * target.
     */
    public final int kind;
    public final Object target;

    public AdDispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                a_2.d((a_2) target);
                break;
            case 1:
                be.a((be) target);
                break;
            case 2:
                m1.d((m1) target);
                break;
            case 3: // show the rewarded ad and stop the waiting thread
                RewardedAdState state = (RewardedAdState) target;
                state.rewardedUtils.show();
                // The checks skip the interrupt when there is no load thread or it has already
                // finished.
                if (state.loadThread != null && state.loadThread.isAlive()) {
                    state.loadThread.interrupt();
                }
                break;
            case 4:
                ((NativeAdViewModel) target).launchPrivacyUrl();
                break;
            default:
                RewardedCsmAdImpl.OooO00o((RewardedCsmAdImpl) target);
                break;
        }
    }
}
