/*
 * Turns AppLovin MAX interstitial events for one FullMax into log lines, statistics events and
 * calls on the request's ads callback. A successful load registers the wrapper in
 * FullMax.loadedAds and notifies the callback. Hiding the ad destroys it, reports the close and
 * unregisters it. A failed load tears the wrapper down and asks the loader to load again for the
 * same request. Each callback call is skipped when the request has no callback.
 */
package com.telrovik.voice.day.all.statistics.platform.full;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.utils.L;

import app.ads3.StatReporter;

import app.codec.LongEncoder;

/**
 * Interstitial listener for {@link FullMax}.
 */

public final class MaxListener implements MaxAdListener {

    public final FullMax max;

    public MaxListener(FullMax max) {
        this.max = max;
    }

    /**
     * Invoked when an ad is displayed.
     */
    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    /**
     * Invoked when the ad is hidden.
     */
    @Override
    public final void onAdHidden(MaxAd ad) {
        L.log(LongEncoder.decode(-16945817449720L));

        // The ad is destroyed and nulled before the close callback, so a show attempted from that
        // callback finds nothing to show.
        if (max.interstitialAd != null) {
            max.interstitialAd.destroy();
            max.interstitialAd = null;
        }
        if (max.request.getAdsCallback() != null) {
            max.request.getAdsCallback().onAdClose(max, max.adsStatus, max.senseName, max.adid);
        }
        // Removing the entry last lets a later FullMax.onDestroy treat this adid as no longer
        // held; interstitialAd is already null by then.
        FullMax.loadedAds.remove(max.adid);
    }

    /**
     * Invoked when an ad is clicked.
     */
    @Override
    public final void onAdClicked(MaxAd ad) {
        L.log(LongEncoder.decode(-17036011762936L) + ad.toString());
        // The click is reported with the loader's context, and the mediated network name is
        // appended to the platform name.
        StatReporter.reportEventDefault
                (max.loader.getContext(), max.senseName, LongEncoder.decode(-17096141305080L), PlatformName.getName(max.adsStatus.name) + LongEncoder.decode(-17104731239672L) + ad.getNetworkName(), PlatformType.getName(max.adsStatus.type), max.adid);

        if (max.request.getAdsCallback() != null) {
            max.request.getAdsCallback().onAdClicked(max.adsStatus, max.senseName, max.adid);
        }
    }

    /**
     * Invoked by the Mediation SDK when an error occurs loading the ad.
     */
    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        L.log(LongEncoder.decode(-17113321174264L) + error.getMessage());

        if (max.interstitialAd != null) {
            max.interstitialAd.destroy();
            max.interstitialAd = null;
        }
        // onDestroy finds interstitialAd already null, so it only runs the base cleanup; the retry
        // below happens even if the wrapper was destroyed earlier.
        max.onDestroy();

        // 再次刷新
        try {
            // A failure to start the retry is printed and swallowed so the listener callback
            // returns normally.
            max.loader.loadads(max.request);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Invoked by the Mediation SDK when an error occurs displaying the ad.
     */
    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        L.log(LongEncoder.decode(-17182040651000L) + error.getMessage());
    }

    /**
     * Invoked when the ad is loaded and is ready to be displayed.
     */

    @Override
    public final void onAdLoaded(MaxAd ad) {
        L.log(LongEncoder.decode(-16129773663480L) + ad.toString());
        max.startTime = System.currentTimeMillis();
        // Because the wrapper is registered before the destroyed check, the onDestroy call below
        // skips destroying the ad.
        FullMax.loadedAds.put(max.adid, max);
        StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.decode(-16198493140216L), max.senseName, LongEncoder.decode(-16224262943992L));
        // Elapsed seconds truncate by integer division. A start at 10,000 ms and a load at 12,700
        // ms give 2, which falls in the under-3 bucket. The buckets are 0, 1, 2, 3, 4, 5 to 9, and
        // 10 or more, and a loadStartTime left at 0 lands in the last.
        long loadTime = (System.currentTimeMillis() - max.loadStartTime) / 1000;
        if (loadTime < 1) {
            StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.decode(-16275802551544L), max.senseName, LongEncoder.decode(-16301572355320L));
        } else if (loadTime < 2) {
            StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.decode(-16361701897464L), max.senseName, LongEncoder.decode(-16387471701240L));
        } else if (loadTime < 3) {
            StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.decode(-16447601243384L), max.senseName, LongEncoder.decode(-16473371047160L));
        } else if (loadTime < 4) {
            StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.decode(-16533500589304L), max.senseName, LongEncoder.decode(-16559270393080L));
        } else if (loadTime < 5) {
            StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.decode(-16619399935224L), max.senseName, LongEncoder.decode(-16645169739000L));
        } else if (loadTime < 10) {
            StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.decode(-16705299281144L), max.senseName, LongEncoder.decode(-16731069084920L));
        } else {
            StatManager.getInstance().getStatisticsApi().saveLog(LongEncoder.decode(-16795493594360L), max.senseName, LongEncoder.decode(-16821263398136L));
        }
        // A load that arrives after the activity or wrapper is gone is torn down and never
        // reported to the callback.
        if (max.activity.isDestroyed() || max.destroyed) {
            max.onDestroy();
            L.log(LongEncoder.decode(-16894277842168L));
            return;
        }
        if (max.request.getAdsCallback() != null) {
            // The wrapper itself is handed over as the loaded ad, with null in the second slot.
            max.request.getAdsCallback().onAdLoadWithAdid(max, null, max.adsStatus, max.senseName, max.adid);
        }
    }
}
