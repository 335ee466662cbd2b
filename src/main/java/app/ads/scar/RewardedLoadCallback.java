/*
 * Rewarded load callback that overrides nothing, keeping every base behaviour.
 */
package app.ads.scar;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback
{
}
