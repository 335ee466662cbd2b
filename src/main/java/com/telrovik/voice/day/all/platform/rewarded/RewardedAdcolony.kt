/*
 * Loads and shows a rewarded ad through AdColony and passes its lifecycle on to the dispatcher's
 * loader callback. load posts the work to the UI thread, and beginLoad marks the start.
 * AdListener2 receives AdColony's callbacks. On a fill it keeps the interstitial, stores this
 * object in the shared cache by ad id, and reports onAdRendered unless the owner is gone or timed
 * out. When no ad fills, it destroys this object and asks the loader manager for the next attempt.
 * Opening and clicking send statistics events. The cache entry is dropped on open or expiry, after
 * which onDestroy frees the interstitial.
 */
package com.telrovik.voice.day.all.platform.rewarded

import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import ad.skip.AdState
import android.app.Activity
import app.codec.StringDecoder
import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.adcolony.sdk.AdColonyZone
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import app.stats5.EventReporter
import app.ads3.StatReporter
import app.background.TaskRunner

class RewardedAdcolony : BaseRewardedAdUtils {
    @JvmField
    var interstitial: AdColonyInterstitial? = null

    constructor(
        activity: Activity,
        page: String,
        adid: String,
        adsStatus: AdsStatus,
        loader: AdLoadersManager,
        request: AdDispatcher
    ) : super(activity, page, adid, adsStatus, loader, request)

    /**
     * While any object is cached under this ad id, the interstitial is left alone so the cached ad
     * can still be shown; otherwise it is destroyed and cleared. The timeout is cancelled in both
     * cases.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        if (cache[adid] != null) {
        } else {
            if (interstitial != null) {
                interstitial!!.destroy()
            }
            interstitial = null
        }
    }

    /**
     * Does nothing when nothing has filled yet or the interstitial has expired. An expired
     * interstitial stays held until onDestroy.
     */
    override fun show() {
        if (interstitial == null) return
        if (!interstitial!!.isExpired) {
            interstitial!!.show()
        }
    }

    /**
     * The request is not made here; it is posted to the UI thread as a task given this object.
     */
    override fun load() {
        StatManager.getInstance().postRunOnUiThread(TaskRunner(this, 1))
    }

    /**
     * Marks the start of a new request: the load time is taken and the rewarded timeout is armed
     * (which also clears the timeout and finished flags), before any listener callback can come.
     */
    fun beginLoad() {
        loadTime = System.currentTimeMillis()
        startTimeout()
    }

    /**
     * Passes AdColony's callbacks to the owning RewardedAdcolony, whose flags decide whether a
     * result is still wanted.
     */
    class AdListener2(private val adcolony: RewardedAdcolony) :
        AdColonyInterstitialListener() {
        override fun onRequestFilled(interstitial: AdColonyInterstitial) {
            // Overwrites the start time set by beginLoad with the fill time.
            adcolony.loadTime = System.currentTimeMillis()
            // Kept and cached before the destroyed and timed-out checks, so onDestroy below sees
            // the entry and keeps the interstitial alive for a later load of the same ad id.
            adcolony.interstitial = interstitial
            cache[adcolony.adid] = adcolony
            // No render callback is sent in these cases, so the ad only waits in the cache.
            if (adcolony.activity.isDestroyed || adcolony.isDestroy || adcolony.isTimeout) {
                adcolony.onDestroy()
                return
            }
            // Marking the load finished and cancelling the timeout before reporting keeps the
            // timeout task from firing after the loader has been told of the fill.
            adcolony.isFinishLoad = true
            adcolony.cancelTimeout()
            val callback = adcolony.request.loader
            if (callback != null) {
                callback.onAdRendered(adcolony, null)
            }
        }

        /**
         * onDestroy runs first, so the timeout is cancelled and any uncached interstitial is
         * freed. A timed-out request starts no further loadAd, and an exception from loadAd is
         * printed and swallowed.
         */
        override fun onRequestNotFilled(zone: AdColonyZone) {
            super.onRequestNotFilled(zone)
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

        /**
         * With the entry gone, a later onDestroy frees this interstitial.
         */
        override fun onExpiring(interstitial: AdColonyInterstitial?) {
            super.onExpiring(interstitial)
            cache.remove(adcolony.adid)
        }

        override fun onOpened(interstitial: AdColonyInterstitial) {
            super.onOpened(interstitial)
            // Statistics and today's count are updated only when an ad controller is set, but the
            // loader callback is told either way.
            val adController = AdState.instance.adController
            if (adController != null) {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-82560350552662L),
                    StringDecoder.decode(-82577530421846L),
                    adcolony.page,
                    StringDecoder.decode(-82599005258326L),
                    PlatformName.getName(adcolony.adsStatus.name),
                    StringDecoder.decode(-82641954931286L),
                    PlatformType.getName(adcolony.adsStatus.type),
                    StringDecoder.decode(-82676314669654L),
                    StringDecoder.decode(-82727854277206L)
                )
                StatReporter.reportEventDefault(
                    adcolony.activity,
                    adcolony.page,
                    StringDecoder.decode(-82762214015574L),
                    PlatformName.getName(adcolony.adsStatus.name),
                    PlatformType.getName(adcolony.adsStatus.type),
                    adcolony.adid
                )
                adcolony.request.incrementTodayCount()
            }
            val callback = adcolony.request.loader
            if (callback != null) {
                callback.onAdLoaded()
            }
            // Dropping the entry on open keeps the same interstitial from being served again and
            // lets onDestroy free it.
            cache.remove(adcolony.adid)
        }

        override fun onClosed(interstitial: AdColonyInterstitial) {
            super.onClosed(interstitial)
            val callback = adcolony.request.loader
            if (callback != null) {
                callback.onAdDismissed()
            }
        }

        override fun onClicked(interstitial: AdColonyInterstitial) {
            super.onClicked(interstitial)
            // Sends the same pair of statistics calls as onOpened with click event keys, also
            // gated on the ad controller, but today's count is not incremented here.
            if (AdState.instance.adController != null) {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-83015617086038L),
                    StringDecoder.decode(-83032796955222L),
                    adcolony.page,
                    StringDecoder.decode(-83054271791702L),
                    PlatformName.getName(adcolony.adsStatus.name),
                    StringDecoder.decode(-83097221464662L),
                    PlatformType.getName(adcolony.adsStatus.type),
                    StringDecoder.decode(-83131581203030L),
                    StringDecoder.decode(-83183120810582L)
                )
                StatReporter.reportEventDefault(
                    adcolony.activity,
                    adcolony.page,
                    StringDecoder.decode(-83208890614358L),
                    PlatformName.getName(adcolony.adsStatus.name),
                    PlatformType.getName(adcolony.adsStatus.type),
                    adcolony.adid
                )
            }
            val callback = adcolony.request.loader
            if (callback != null) {
                callback.onAdClicked()
            }
        }
    }

    /**
     * Shared by all instances. A new fill under the same ad id replaces the earlier owner, and the
     * listener removes entries on open or expiry.
     */
    companion object {
        // Loaded ads by ad id; an ad in here is not destroyed with its owner
        @JvmField
        val cache: MutableMap<String?, RewardedAdcolony?> = LinkedHashMap<String?, RewardedAdcolony?>()
    }
}
