package app.ads.scar;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds the load callback that InterstitialAdLoader hands to InterstitialAd.load.
 */
public final class InterstitialAdHolder extends AdHolder {

  /**
   * Shared by every load through this holder.
   */
  public final InterstitialAdLoadCallback loadCallback =
      new InterstitialAdLoadCallback() {
      };

    public InterstitialAdHolder() {
        // The content callback is created here but not kept.
        new FullScreenContentCallback() {
        };
    }
}
