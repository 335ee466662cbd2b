/*
 * Runs a deferred call that takes both a target and an argument, chosen by kind. Kind 3 drives a
 * rewarded ad from the calling thread. It pauses for one second and posts the show step to the UI
 * thread. It then sleeps for the configured time, clears closed and posts a follow-up step.
 */
package ads.tasks;

import android.app.Activity;
import android.content.Context;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.media.b7;
import com.inmobi.media.b9;
import com.inmobi.media.c9;
import com.inmobi.media.gb;
import com.inmobi.media.l9;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.utils.RemoteAppConfig;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.NativeAdResponse;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import app.ad.state.RewardedAdState;

public final class AdPairTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public AdPairTask(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                a_2.b((a_2) target, (gb) arg);
                break;
            case 1:
                b7.a((b7) target, (Context) arg);
                break;
            case 2:
                l9.a((b9) target, (c9) arg);
                break;
            case 3: // show the rewarded ad after a short delay, then wait for the configured time
                RewardedAdState state = (RewardedAdState) target;
                Activity activity = (Activity) arg;
                try {
                    // This branch blocks its thread for at least a second, so running it on the UI
                    // thread would freeze the UI.
                    Thread.sleep(1000L);
                    if (state.rewardedUtils == null || state.rewardedUtils.isDestroy()) {
                        // With no usable rewarded helper, nothing is shown and closed is set to
                        // true. Closed is still reset to false once the wait ends.
                        state.closed = true;
                    } else {
                        App.runOnUiThread(new AdDispatchTask(state, 3));
                    }
                    // A negative timeoutMs falls back to 999999 ms, about 16.7 minutes. A value of
                    // zero returns at once.
                    if (RemoteAppConfig.timeoutMs >= 0) {
                        Thread.sleep(RemoteAppConfig.timeoutMs);
                    } else {
                        Thread.sleep(999999L);
                    }
                    state.closed = false;
                    App.runOnUiThread(new com.applovin.exoplayer2.tasks.ToastLoadingRunnable(state, activity, 2));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    state.closed = false;
                }
                break;
            default:
                NativeAdRepository.OooOO0O((Consumer) target, (NativeAdResponse) arg);
                break;
        }
    }
}
