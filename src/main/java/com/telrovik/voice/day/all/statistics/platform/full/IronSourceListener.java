package com.telrovik.voice.day.all.statistics.platform.full;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.utils.L;

import app.ads3.StatReporter;

import app.codec.LongEncoder;

/**
 * Interstitial listener for {@link FullIronSource}.
 */

public final class IronSourceListener implements InterstitialListener {

    /**
     * Forwards SDK callbacks for one FullIronSource. Most handlers check its destroyed flag first,
     * so a torn-down wrapper reports nothing.
     */
    public final FullIronSource source;

    public IronSourceListener(FullIronSource source) {
        this.source = source;
    }

    /**
     * Invoked when the interstitial ad is clicked.
     */
    @Override
    public final void onInterstitialAdClicked() {
        L.log(LongEncoder.decode(-18436171101432L));
        // After teardown, clicks are neither reported as a statistics event nor forwarded.
        if (source.destroyed) {
            return;
        }

        StatReporter.reportEventDefault
                (source.activity, source.senseName, LongEncoder.decode(-18522070447352L), PlatformName.getName(source.adsStatus.name), PlatformType.getName(source.adsStatus.type), source.adid);

        if (source.request.getAdsCallback() != null) {
            source.request.getAdsCallback().onAdClicked(source.adsStatus, source.senseName, source.adid);
        }
    }

    /**
     * Invoked when the ad is closed.
     */
    @Override
    public final void onInterstitialAdClosed() {
        L.log(LongEncoder.decode(-17873530385656L));
        if (source.destroyed) {
            return;
        }
        if (source.request.getAdsCallback() != null) {
            source.request.getAdsCallback().onAdClose(source, source.adsStatus, source.senseName, source.adid);
        }
    }

    /**
     * Invoked when Interstitial ad failed to load.
     *
     * @param error the load error
     */
    @Override
    public final void onInterstitialAdLoadFailed(IronSourceError error) {
        L.log(LongEncoder.decode(-17602947446008L) + error.getErrorMessage());
        if (source.destroyed) {
            return;
        }
        // The failed wrapper is destroyed before the loader is asked for a replacement, so the
        // retry never reuses it. Loader exceptions are printed and dropped so the SDK callback
        // returns normally.
        source.onDestroy();

        // 再次刷新
        try {
            source.loader.loadads(source.request);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Invoked when Interstitial ad opened.
     */
    @Override
    public final void onInterstitialAdOpened() {
        L.log(LongEncoder.decode(-17701731693816L));
    }

    /**
     * Invoked when the interstitial ad is shown successfully.
     */
    @Override
    public final void onInterstitialAdShowSucceeded() {
        L.log(LongEncoder.decode(-18045329077496L));
    }

    /**
     * Invoked when the ad fails to show.
     *
     * @param error the show error
     */
    @Override
    public final void onInterstitialAdShowFailed(IronSourceError error) {
        L.log(LongEncoder.decode(-18247192540408L));
    }

    /**
     * Invoked when the Interstitial is Ready to shown after load function is called
     */
    @Override
    public final void onInterstitialAdReady() {
        L.log(LongEncoder.decode(-17259350062328L));

        if (source.destroyed) {
            return;
        }
        L.log(LongEncoder.decode(-17426853786872L));
        // The destroyed flag was already checked above, so only a destroyed activity reaches this
        // branch. The ready ad is then dropped instead of delivered.
        if (source.activity.isDestroyed() || source.destroyed) {
            source.onDestroy();
            L.log(LongEncoder.decode(-17521343067384L));
            return;
        }
        if (source.request.getAdsCallback() != null) {
            // The second argument is always null for this interstitial.
            source.request.getAdsCallback().onAdLoadWithAdid(source, null, source.adsStatus, source.senseName, source.adid);
        }
    }
}
