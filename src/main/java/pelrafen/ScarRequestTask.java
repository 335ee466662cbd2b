/*
 * Runnable that builds an AdRequest from the interstitial loader's placement, using its callback's
 * adapter listener, and then starts the load with that request.
 */
package pelrafen;

import com.google.android.gms.ads.AdRequest;

import java.util.Objects;

import app.ads.scar.InterstitialAdLoader;

public final class ScarRequestTask implements Runnable {
    public final InterstitialAdLoader owner;

    public ScarRequestTask(InterstitialAdLoader interstitialAdLoader) {
        this.owner = interstitialAdLoader;
    }

    @Override
    public final void run() {
        InterstitialAdLoader interstitialAdLoader = this.owner;
        AdRequest buildRequest = interstitialAdLoader.placement.buildRequest(interstitialAdLoader.callback.adapterListener);
        // Throws NullPointerException if the loader has no adHolder, before loadAd is reached.
        Objects.requireNonNull(this.owner.adHolder);
        this.owner.loadAd(buildRequest);
    }
}
