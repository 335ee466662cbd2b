/*
 * Runnable that builds an AdRequest from the rewarded loader's placement, using its callback's
 * adapter listener, and then starts the load with that request.
 */
package pelrafen;

import com.google.android.gms.ads.AdRequest;

import java.util.Objects;

import app.ads.scar.RewardedAdLoader;

public final class ScarRequestTaskWrapper implements Runnable {
    public final RewardedAdLoader owner;

    public ScarRequestTaskWrapper(RewardedAdLoader rewardedAdLoader) {
        this.owner = rewardedAdLoader;
    }

    @Override
    public final void run() {
        RewardedAdLoader rewardedAdLoader = this.owner;
        AdRequest buildRequest = rewardedAdLoader.placement.buildRequest(rewardedAdLoader.callback.adapterListener);
        // Throws NullPointerException if the loader has no adHolder, before loadAd is reached.
        Objects.requireNonNull(this.owner.adHolder);
        this.owner.loadAd(buildRequest);
    }
}
