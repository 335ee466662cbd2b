/*
 * Turns MAX callbacks for one OpenMax into wrapper state and app reports. A load caches the
 * wrapper and tells the request's loader that it rendered. A load failure releases the ad and asks
 * the loader manager for the next attempt. Display and click post events. Display, hide and
 * display failure remove the wrapper from the cache, so a later onDestroy releases the ad.
 */
package com.telrovik.voice.day.all.platform.open

import app.codec.StringDecoder
import app.stats5.EventReporter
import ad.skip.AdState
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import app.ads3.StatReporter
import java.util.Objects

class OpenMaxListener(private val openMax: OpenMax) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd?) {
        StringDecoder.decode(-90282701750870L)
        Objects.toString(ad)
        val adState = AdState.getInstance()
        val msgController = adState.getAdController()
        // The wrapper is cached before the destroyed check. The onDestroy below then finds it in
        // cache and keeps the loaded ad alive instead of releasing it.
        openMax.loadTime = System.currentTimeMillis()
        OpenMax.cache[openMax.adid] = openMax
        // If the activity is gone or the wrapper is destroyed, the loader is not told about the
        // ad, which then stays only in the cache.
        if (openMax.activity.isDestroyed || openMax.isDestroy) {
            openMax.onDestroy()
            StringDecoder.decode(-90351421227606L)
            adState.getAdController()
            return
        }
        val loader = openMax.request.loader
        if (loader != null) {
            openMax.adsStatus
            openMax.page
            openMax.adid
            loader.onAdRendered(openMax, null)
        }
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        StringDecoder.decode(-91021436125782L)
        error?.message
        val msgController = AdState.getInstance().getAdController()
        // The ad is destroyed and cleared here directly, because onDestroy only releases it when
        // nothing is cached under this adid.
        openMax.maxOpenAd?.destroy()
        openMax.maxOpenAd = null
        openMax.onDestroy()
        // The retry goes back through the loader manager with the same request. Any exception it
        // throws is printed so it does not escape into the SDK callback.
        try {
            openMax.loader.loadAd(openMax.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAdDisplayed(ad: MaxAd?) {
        StringDecoder.decode(-90402960835158L)
        Objects.toString(ad)
        val msgController = AdState.getInstance().getAdController()
        // Events are posted only while an ad controller exists. The platform label joins the
        // platform name and the serving network with a dash, and a null ad puts "null" after the
        // dash.
        if (msgController != null) {
            EventReporter.reportEventWithFourValues(
                StringDecoder.decode(-90467385344598L),
                StringDecoder.decode(-90484565213782L),
                openMax.page,
                StringDecoder.decode(-90506040050262L),
                PlatformName.getName(openMax.adsStatus.name) + '-' + ad?.networkName,
                StringDecoder.decode(-90548989723222L),
                PlatformType.getName(openMax.adsStatus.type),
                StringDecoder.decode(-90583349461590L),
                StringDecoder.decode(-90634889069142L)
            )
        }
        val loader = openMax.request.loader
        if (loader != null) {
            openMax.adsStatus
            openMax.page
            openMax.adid
            // The loader's onAdLoaded is called at display time, not when MAX finishes loading.
            loader.onAdLoaded()
        }
        // Each display counts once toward the request's daily total. Leaving the cache lets a
        // later onDestroy release the ad.
        openMax.request.incrementTodayCount()
        OpenMax.cache.remove(openMax.adid)
    }

    /**
     * A display failure releases the ad, removes the wrapper from the cache and tells the loader
     * the ad was dismissed.
     */
    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        StringDecoder.decode(-91090155602518L)
        error?.message
        val msgController = AdState.getInstance().getAdController()
        openMax.maxOpenAd?.destroy()
        openMax.maxOpenAd = null
        OpenMax.cache.remove(openMax.adid)
        openMax.request.loader?.onAdDismissed()
    }

    override fun onAdClicked(ad: MaxAd?) {
        StringDecoder.decode(-90759443120726L)
        Objects.toString(ad)
        val msgController = AdState.getInstance().getAdController()
        // A click is reported to both EventReporter and StatReporter, but only when an ad
        // controller is present; the loader hears of the click either way.
        if (msgController != null) {
            EventReporter.reportEventWithFourValues(
                StringDecoder.decode(-90819572662870L),
                StringDecoder.decode(-90836752532054L),
                openMax.page,
                StringDecoder.decode(-90858227368534L),
                PlatformName.getName(openMax.adsStatus.name) + '-' + ad?.networkName,
                StringDecoder.decode(-90901177041494L),
                PlatformType.getName(openMax.adsStatus.type),
                StringDecoder.decode(-90935536779862L),
                StringDecoder.decode(-90987076387414L)
            )
            StatReporter.reportEventDefault(
                openMax.activity,
                openMax.page,
                StringDecoder.decode(-91012846191190L),
                PlatformName.getName(openMax.adsStatus.name) + '-' + ad?.networkName,
                PlatformType.getName(openMax.adsStatus.type),
                openMax.adid
            )
        }
        val loader = openMax.request.loader
        if (loader != null) {
            openMax.adsStatus
            openMax.page
            openMax.adid
            loader.onAdClicked()
        }
    }

    override fun onAdHidden(ad: MaxAd?) {
        StringDecoder.decode(-90669248807510L)
        val msgController = AdState.getInstance().getAdController()
        // The ad is released and dropped before the loader is told of the dismissal.
        openMax.maxOpenAd?.destroy()
        openMax.maxOpenAd = null
        val loader = openMax.request.loader
        if (loader != null) {
            openMax.adsStatus
            openMax.page
            openMax.adid
            loader.onAdDismissed()
        }
        OpenMax.cache.remove(openMax.adid)
    }
}
