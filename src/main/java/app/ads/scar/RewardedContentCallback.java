/*
 * Full-screen content callback that overrides nothing, keeping every base behaviour.
 */
package app.ads.scar;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedContentCallback extends FullScreenContentCallback
{
}
