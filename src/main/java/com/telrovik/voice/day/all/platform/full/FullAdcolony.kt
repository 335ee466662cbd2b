/*
 * Loads and shows an AdColony interstitial, with an inner listener that turns SDK callbacks into
 * reports and calls on the dispatcher's loader. load posts a task to the UI thread.
 * onRequestFilled stores the ad, caches this wrapper under its ad id and, unless it is destroyed
 * or timed out, stops the timeout and reports the ad as rendered. onRequestNotFilled passes the
 * request to the next loader unless the timeout has fired. The companion cache is shared by all
 * instances and keeps a filled ad alive through onDestroy until onOpened or onExpiring removes its
 * entry.
 */
package com.telrovik.voice.day.all.platform.full

import android.app.Activity
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import ad.skip.AdState
import app.codec.StringDecoder
import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.adcolony.sdk.AdColonyZone
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import app.ads3.StatReporter
import ads.tasks.AdLoadTask
import app.stats5.EventReporter

class FullAdcolony(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {
    @JvmField
    var interstitial: AdColonyInterstitial? = null
    /**
     * The timeout is cancelled every time, but the interstitial is destroyed and dropped only when
     * no cache entry exists for this ad id.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // A cached ad is kept alive for later use
        if (cache[adid] == null) {
            if (interstitial != null) {
                interstitial!!.destroy()
            }
            interstitial = null
        }
    }

    /**
     * Only a stored ad that has not expired is shown. Otherwise the call does nothing, and the
     * loader gets no callback.
     */
    override fun show() {
        if (interstitial != null) {
            if (!interstitial!!.isExpired()) {
                if (interstitial != null) {
                    interstitial!!.show()
                }
            }
        }
    }

    /**
     * Nothing loads until the UI thread runs the posted AdLoadTask.
     */
    override fun load() {
        StatManager.getInstance()
            .postRunOnUiThread(AdLoadTask(this, 3))
    }

    /**
     * Every callback reaches back through the wrapped FullAdcolony for its page, ad id, status,
     * dispatcher and cleanup.
     */
    class AdcolonyListener(val adcolony: FullAdcolony) :
        AdColonyInterstitialListener() {
        override fun onClicked(ad: AdColonyInterstitial) {
            super.onClicked(ad)
            StringDecoder.decode(-3567312044630)
            val ads = AdState.getInstance().adController
            // The reports are sent only while an ad controller exists, but the click reaches the
            // loader either way.
            if (AdState.getInstance().adController != null) {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-3648916423254),
                    StringDecoder.decode(-3666096292438),
                    adcolony.page,
                    StringDecoder.decode(-3687571128918),
                    PlatformName.getName(adcolony.adsStatus.name),
                    StringDecoder.decode(-3730520801878),
                    PlatformType.getName(adcolony.adsStatus.type),
                    StringDecoder.decode(-3764880540246),
                    StringDecoder.decode(-3816420147798)
                )
                StatReporter.reportEventDefault(
                    adcolony.activity,
                    adcolony.page,
                    StringDecoder.decode(-3842189951574),
                    PlatformName.getName(adcolony.adsStatus.name),
                    PlatformType.getName(adcolony.adsStatus.type),
                    adcolony.adid
                )
            }
            val listener = adcolony.request.loader
            if (listener != null) {
                adcolony.adsStatus
                adcolony.page
                adcolony.adid
                listener.onAdClicked()
            }
        }

        override fun onClosed(ad: AdColonyInterstitial) {
            super.onClosed(ad)
            StringDecoder.decode(-3451347927638)
            val ads = AdState.getInstance().adController
            // By the time the ad closes, onOpened has removed the cache entry, so onDestroy here
            // also destroys the interstitial. Any exception from it or from the loader is printed
            // and swallowed.
            try {
                adcolony.onDestroy()
                val listener = adcolony.request.loader
                if (listener != null) {
                    adcolony.adsStatus
                    adcolony.page
                    adcolony.adid
                    listener.onAdDismissed()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onExpiring(ad: AdColonyInterstitial?) {
            super.onExpiring(ad)
            // Once the entry leaves the cache, the next onDestroy destroys the interstitial.
            cache.remove(adcolony.adid)
        }

        override fun onOpened(ad: AdColonyInterstitial) {
            super.onOpened(ad)
            StringDecoder.decode(-3137815315030)
            val ads = AdState.getInstance().adController
            // The open counts as the ad's success. onAdLoaded and the daily count are reached only
            // while an ad controller exists.
            if (AdState.getInstance().adController != null) {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-3228009628246),
                    StringDecoder.decode(-3245189497430),
                    adcolony.page,
                    StringDecoder.decode(-3266664333910),
                    PlatformName.getName(adcolony.adsStatus.name),
                    StringDecoder.decode(-3309614006870),
                    PlatformType.getName(adcolony.adsStatus.type),
                    StringDecoder.decode(-3343973745238),
                    StringDecoder.decode(-3395513352790)
                )
                StatReporter.reportEventDefault(
                    adcolony.activity,
                    adcolony.page,
                    StringDecoder.decode(-3429873091158),
                    PlatformName.getName(adcolony.adsStatus.name),
                    PlatformType.getName(adcolony.adsStatus.type),
                    adcolony.adid
                )
                val listener = adcolony.request.loader
                if (listener != null) {
                    adcolony.adsStatus
                    adcolony.page
                    adcolony.adid
                    listener.onAdLoaded()
                }
                adcolony.request.incrementTodayCount()
            }
            // Removing the entry once the ad is shown lets the onDestroy call in onClosed release
            // it.
            cache.remove(adcolony.adid)
        }

        override fun onRequestFilled(ad: AdColonyInterstitial) {
            StringDecoder.decode(-2850052506198)
            val ads = AdState.getInstance().adController
            // The load time is stamped and the ad kept and cached before the checks below, so even
            // a rejected fill is recorded and a later load of the same ad id can show it.
            adcolony.loadTime = System.currentTimeMillis()
            adcolony.interstitial = ad
            cache[adcolony.adid] = adcolony
            // A fill that arrives after the activity or this wrapper is destroyed, or after the
            // timeout, goes to onDestroy. The entry was cached just above, so the interstitial
            // survives there.
            if (adcolony.activity.isDestroyed || adcolony.isDestroy || adcolony.isTimeout) {
                adcolony.onDestroy()
                StringDecoder.decode(-2940246819414)
                val ad1 = AdState.getInstance().adController
                return
            }
            // The load is marked finished and the posted timeout removed before the loader hears
            // that the ad rendered.
            adcolony.isFinishLoad = true
            adcolony.cancelTimeout()
            val listener = adcolony.request.loader
            if (listener != null) {
                adcolony.adsStatus
                adcolony.page
                adcolony.adid
                listener.onAdRendered(adcolony, null)
            }
        }

        override fun onRequestNotFilled(zone: AdColonyZone) {
            super.onRequestNotFilled(zone)
            StringBuilder().append(StringDecoder.decode(-3034736099926)).append(zone)
            val ads = AdState.getInstance().adController
            // The wrapper is destroyed first. If the timeout has fired, the request is left alone.
            // Otherwise the next loader is tried, and any exception is printed.
            adcolony.onDestroy()
            if (adcolony.isTimeout) {
                return
            }
            try {
                adcolony.loader.loadAd(adcolony.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A second fill for the same ad id replaces the earlier wrapper. Entries leave only through
     * onExpiring and onOpened.
     */
    companion object {
        // Loaded ads by ad id
        @JvmField
        val cache = LinkedHashMap<String, FullAdcolony?>()
    }
}
