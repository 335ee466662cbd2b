package com.telrovik.voice.day.all.statistics.platform.nativead;

import android.util.Pair;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.utils.L;

import app.ads3.StatReporter;

import app.codec.LongEncoder;

/**
 * Passes MAX native events to the owning NativeMax and to the request's callback, if one is set.
 */
public final class NativeMaxListener extends MaxNativeAdListener {
    public final NativeMax nativeMax;


    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {

        super.onNativeAdClicked(maxAd);
        L.log(LongEncoder.encode(-29057625224440L));
        StatReporter.reportEventDefault(nativeMax.loader.getContext(), nativeMax.senseName, LongEncoder.encode(-29122049733880L), PlatformName.getName(nativeMax.adsStatus.name) + LongEncoder.encode(-29130639668472L) + maxAd.getNetworkName(), PlatformType.getName(nativeMax.adsStatus.type) + LongEncoder.encode(-29139229603064L) + nativeMax.layoutType, nativeMax.adid);
        if (nativeMax.request.getAdsCallback() != null) {
            nativeMax.request.getAdsCallback().onAdClicked(nativeMax.adsStatus, nativeMax.senseName, nativeMax.adid);
        }

    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {

        super.onNativeAdLoadFailed(adUnitId, error);
        L.log(String.format(LongEncoder.encode(-28958840976632L), adUnitId, error.getMessage()));
        // The cache entry is removed first so that onDestroy no longer treats this ad as cached.
        // The ad is destroyed and nulled just below, so onDestroy does not destroy it a second
        // time.
        NativeMax.adCache.remove(nativeMax.adid);

        if (nativeMax.adLoader != null && nativeMax.nativeAd != null) {
            nativeMax.adLoader.destroy(nativeMax.nativeAd);
            nativeMax.nativeAd = null;
        }
        nativeMax.onDestroy();
        try {
            // Asks the loader to load again with the same request. Exceptions are only printed.
            nativeMax.loader.loadads(nativeMax.request);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {

        super.onNativeAdLoaded(maxNativeAdView, maxAd);
        L.log(LongEncoder.encode(-28061192811768L));

        // Whole seconds by integer division, so 1999 ms gives 1 and falls in the second bucket.
        // The buckets are under 1, 2, 3, 4, 5 and 10 seconds, then anything longer.
        long loadSpendSecond = (System.currentTimeMillis() - nativeMax.loadStartTime) / 1000;
        if (loadSpendSecond < 1) {
            StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-28134207255800L), nativeMax.senseName, LongEncoder.encode(-28159977059576L));
        } else if (loadSpendSecond < 2) {
            StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-28228696536312L), nativeMax.senseName, LongEncoder.encode(-28254466340088L));
        } else if (loadSpendSecond < 3) {
            StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-28323185816824L), nativeMax.senseName, LongEncoder.encode(-28348955620600L));
        } else if (loadSpendSecond < 4) {
            StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-28417675097336L), nativeMax.senseName, LongEncoder.encode(-28443444901112L));
        } else if (loadSpendSecond < 5) {
            StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-28512164377848L), nativeMax.senseName, LongEncoder.encode(-28537934181624L));
        } else if (loadSpendSecond < 10) {
            StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-28606653658360L), nativeMax.senseName, LongEncoder.encode(-28632423462136L));
        } else {
            StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-28705437906168L), nativeMax.senseName, LongEncoder.encode(-28731207709944L));
        }
        // Logged on every load, whatever the time.
        StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.encode(-28812812088568L), nativeMax.senseName, LongEncoder.encode(-28838581892344L));


        // An ad this wrapper already held is destroyed before the new one replaces it.
        if (nativeMax.nativeAd != null) {
            nativeMax.adLoader.destroy(nativeMax.nativeAd);
        }


        nativeMax.startTime = System.currentTimeMillis();
        nativeMax.adView = maxNativeAdView;
        if (maxAd != null) {
            nativeMax.nativeAd = maxAd;
            // The tag carries the loader and the ad, so whoever holds the view can destroy the ad.
            maxNativeAdView.setTag(new Pair(nativeMax.adLoader, nativeMax.nativeAd));
        }
        // The ad is cached before the destroyed check. Because of that, onDestroy below finds the
        // entry and skips destroying the ad, and only the base cleanup runs.
        NativeMax.adCache.put(nativeMax.adid, nativeMax);

        if (nativeMax.activity.isDestroyed() || nativeMax.destroyed) {
            nativeMax.onDestroy();
            L.log(LongEncoder.encode(-28898711434488L));
            return;
        }
        // A null ad counts as no fill and goes back to the loader instead of the callback.
        if (maxAd != null) {
            if (nativeMax.request.getAdsCallback() != null) {
                nativeMax.request.getAdsCallback().onAdLoadWithAdid(nativeMax, maxNativeAdView, nativeMax.adsStatus, nativeMax.request.getSenseName(), nativeMax.adid);
            }

        } else {
            try {
                nativeMax.loader.loadads(nativeMax.request);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    public NativeMaxListener(NativeMax max) {
        super();
        this.nativeMax = max;
    }
}
