// Stand-in for Unity Ads' SCAR rewarded callback holder as the app's obfuscated code names it
// (app.ads.scar.RewardedAdHolder), the rewarded twin of the project's InterstitialAdHolder.
package app.ads.scar;

/**
 * Holds the load callback that RewardedAdLoader hands to RewardedAd.load.
 */
public final class RewardedAdHolder extends AdHolder {
    /**
     * Shared by every load through this holder.
     */
    public final RewardedLoadCallback loadCallback = new RewardedLoadCallback();
}
