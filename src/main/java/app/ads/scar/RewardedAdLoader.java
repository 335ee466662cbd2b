/*
 * Builds a rewarded-ad loader on the shared base fields and starts loads through the Google Mobile
 * Ads rewarded API. The constructor installs a RewardedAdHolder, whose load callback loadAd takes
 * out by cast. showAd shows nothing and only reports a show-failure error for this ad unit to the
 * error handler.
 */
package app.ads.scar;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import errors.AdErrors;
import errors.AdErrorHandler;

import adunit.AdUnitInfo;

import metadata.AdMetadata;

public final class RewardedAdLoader extends AdLoaderBase<RewardedAd> {

    public RewardedAdLoader(
            Context context,
            AdMetadata scarAdMetadata,
            AdUnitInfo scarRewardedAdLoadListener,
            AdErrorHandler queryInfoMetadata,
            ScarRewardedAdHandler scarRewardedAdHandler) {
        super(context, scarRewardedAdLoadListener, scarAdMetadata, queryInfoMetadata);
        // Must stay a RewardedAdHolder, because loadAd casts adHolder to that type.
        adHolder = new RewardedAdHolder();
    }

    /**
     * Load an ad using the passed in AdRequest.
     */
    public final void loadAd(AdRequest adRequest) {
        RewardedAdLoadCallback rewardedAdLoadCallback =
                ((RewardedAdHolder) adHolder).loadCallback;
        // The ad unit id comes from the listener's AdUnitInfo.
        RewardedAd.load(context, listener.adUnitId, adRequest,
                rewardedAdLoadCallback);

    }

    @Override
    public final void showAd(Activity activity) {
        handler.handleError(AdErrors.showFailed(listener));
    }
}
