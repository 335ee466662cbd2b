/*
 * Builds an interstitial loader on the shared base fields and starts loads through the Google
 * Mobile Ads interstitial API. The constructor installs an InterstitialAdHolder, whose load
 * callback loadAd takes out by cast. showAd displays nothing and only reports a show-failure error
 * for this ad unit to the error handler.
 */
package app.ads.scar;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import errors.AdErrors;
import errors.AdErrorHandler;

import adunit.AdUnitInfo;

import metadata.AdMetadata;

public final class InterstitialAdLoader extends AdLoaderBase<InterstitialAd> {

    public InterstitialAdLoader(
            Context context,
            AdMetadata scarAdMetadata,
            AdUnitInfo scarInterstitialAdLoadListener,
            AdErrorHandler queryInfoMetadata,
            ScarInterstitialAdHandler scarInterstitialAdHandler) {
        super(context, scarInterstitialAdLoadListener, scarAdMetadata, queryInfoMetadata);
        // Must stay an InterstitialAdHolder, because loadAd casts adHolder to that type.
        adHolder = new InterstitialAdHolder();
    }

    public final void loadAd(AdRequest adRequest) {
        InterstitialAdLoadCallback interstitialAdLoadCallback =
                ((InterstitialAdHolder) adHolder).loadCallback;

        // The ad unit id comes from the listener's AdUnitInfo.
        InterstitialAd.load(
                context, listener.adUnitId, adRequest, interstitialAdLoadCallback);

    }

    @Override
    public final void showAd(Activity activity) {
        handler.handleError(AdErrors.showFailed(listener));
    }
}
