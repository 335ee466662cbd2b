/*
 * Runnable that passes a new, empty RewardedSignalCallback to a RewardedSignalLoader's collect, so
 * a caller can run the collection on whichever thread it posts the task to.
 */
package dortetia;

import scarcallback.SignalCallback;

import scarsignalloader.RewardedSignalLoader;

public final class RewardedSignalTask implements Runnable {
    public final RewardedSignalLoader adapter;

    public RewardedSignalTask(RewardedSignalLoader rewardedSignalAdapter) {
        this.adapter = rewardedSignalAdapter;
    }

    @Override
    public final void run() {
        this.adapter.collect(new RewardedSignalCallback());
    }

    public static final class RewardedSignalCallback implements SignalCallback {
    }
}
