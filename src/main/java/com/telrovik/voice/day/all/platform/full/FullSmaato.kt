/*
 * Requests a Smaato interstitial for one placement id on the UI thread and passes the loaded
 * object to the dispatcher's loader. Each load issues a new Interstitial.loadAd call.
 * AdEventListener stores the returned InterstitialAd on this object and records the object in a
 * per-class cache keyed by adid. The listener removes that entry after an impression or TTL
 * expiry. On a load failure it tears the object down and hands the request back to loader.loadAd
 * unless the timeout has fired. show presents the ad only while the SDK reports it available for
 * presentation.
 */
package com.telrovik.voice.day.all.platform.full

import android.app.Activity
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import ad.skip.AdState
import app.codec.StringDecoder
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import com.smaato.sdk.interstitial.EventListener
import com.smaato.sdk.interstitial.Interstitial
import com.smaato.sdk.interstitial.InterstitialAd
import com.smaato.sdk.interstitial.InterstitialError
import com.smaato.sdk.interstitial.InterstitialRequestError
import app.stats5.EventReporter
import app.ads3.StatReporter

/**
 * Smaato 全屏广告加载
 */
class FullSmaato(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoadersManager, request: AdDispatcher) :
    BaseFullUtils(activity, page, adid, adsStatus, loader, request) {
    /**
     * 全屏广告
     */
    var smaatoAdFull: InterstitialAd? = null

    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread {
            // The listener keeps a reference to this instance and reads its fields when each
            // callback arrives, so later changes to them are seen.
            Interstitial.loadAd(adid, AdEventListener(this@FullSmaato))
        }
    }

    override fun show() {
        // A non-null reference alone is not enough; the SDK's availability flag must also be true
        // before showAd is called with the current activity.
        if (smaatoAdFull != null && smaatoAdFull!!.isAvailableForPresentation) smaatoAdFull!!.showAd(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // 已缓存的广告不释放
        if (cache[adid] == null) {
            smaatoAdFull = null
        }
    }

    class AdEventListener(val smaato: FullSmaato) : EventListener {
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            adLog(StringDecoder.decode(-9442827305558L))
            smaato.loadTime = System.currentTimeMillis()
            // As with MobileFuse, the entry is written before the destroyed/timeout check, so a
            // late load is still cached under adid.
            cache[smaato.adid] = smaato
            // Activity 已销毁、已销毁或超时则不回调
            if (smaato.activity.isDestroyed || smaato.isDestroy || smaato.isTimeout) {
                smaato.onDestroy()
                adLog(StringDecoder.decode(-9520136716886L))
                return
            }
            // Stored only on the path that delivers the ad; the early-return branch above leaves
            // this field unchanged.
            smaato.smaatoAdFull = interstitialAd
            smaato.isFinishLoad = true
            smaato.cancelTimeout()
            smaato.request.loader?.onAdRendered(smaato, null)
        }

        override fun onAdFailedToLoad(requestError: InterstitialRequestError) {
            // The error enum appears twice, once through string concatenation and once through
            // name.
            adLog(StringDecoder.decode(-9691935408726L) + requestError.interstitialError + ' ' + requestError.interstitialError.name)
            // Cleared explicitly because onDestroy clears it only when adid has no cache entry.
            smaato.smaatoAdFull = null
            smaato.onDestroy()
            // After a timeout nothing is retried, since the dispatcher has already moved on.
            if (smaato.isTimeout) return
            try {
                smaato.loader.loadAd(smaato.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdImpression(interstitialAd: InterstitialAd) {
            adLog(StringDecoder.decode(-10701252723286L))
            // 配置了回调时才上报展示事件并通知
            if (AdState.instance.adController != null) {
                // Reporting, onAdLoaded and the daily count depend on AdState.instance.adController
                // being set; the cache entry is removed regardless because a shown ad cannot be
                // shown again.
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-10778562134614L), StringDecoder.decode(-10795742003798L), smaato.page,
                    StringDecoder.decode(-10817216840278L), PlatformName.getName(smaato.adsStatus.name),
                    StringDecoder.decode(-10860166513238L), PlatformType.getName(smaato.adsStatus.type),
                    StringDecoder.decode(-10894526251606L), StringDecoder.decode(-10946065859158L)
                )
                StatReporter.reportEventDefault(
                    smaato.activity, smaato.page, StringDecoder.decode(-10980425597526L),
                    PlatformName.getName(smaato.adsStatus.name), PlatformType.getName(smaato.adsStatus.type), smaato.adid
                )
                smaato.request.loader?.onAdLoaded()
                smaato.request.incrementTodayCount()
            }
            cache.remove(smaato.adid)
        }

        override fun onAdClicked(interstitialAd: InterstitialAd) {
            adLog(StringDecoder.decode(-10366245274198L))
            // 配置了回调时才上报点击事件
            if (AdState.instance.adController != null) {
                // Click reporting depends on the controller being set, but onAdClicked is
                // forwarded in every case.
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-10434964750934L), StringDecoder.decode(-10452144620118L), smaato.page,
                    StringDecoder.decode(-10473619456598L), PlatformName.getName(smaato.adsStatus.name),
                    StringDecoder.decode(-10516569129558L), PlatformType.getName(smaato.adsStatus.type),
                    StringDecoder.decode(-10550928867926L), StringDecoder.decode(-10602468475478L)
                )
                StatReporter.reportEventDefault(
                    smaato.activity, smaato.page, StringDecoder.decode(-10628238279254L),
                    PlatformName.getName(smaato.adsStatus.name), PlatformType.getName(smaato.adsStatus.type), smaato.adid
                )
            }
            smaato.request.loader?.onAdClicked()
        }

        override fun onAdTTLExpired(interstitialAd: InterstitialAd) {
            adLog(StringDecoder.decode(-11053440041558L))
            // Only the cache entry is dropped; smaatoAdFull stays set, and show relies on
            // isAvailableForPresentation to refuse it.
            cache.remove(smaato.adid)
        }

        override fun onAdOpened(interstitialAd: InterstitialAd) {
            adLog(StringDecoder.decode(-10057007628886L))
        }

        override fun onAdClosed(interstitialAd: InterstitialAd) {
            adLog(StringDecoder.decode(-10198741549654L))
            try {
                // Clearing the field before notifying makes any later show call a no-op.
                smaato.smaatoAdFull = null
                smaato.request.loader?.onAdDismissed()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdError(interstitialAd: InterstitialAd, interstitialError: InterstitialError) {
            // Only logs; unlike onAdFailedToLoad, this neither clears state nor calls
            // loader.loadAd.
            adLog(StringDecoder.decode(-9915273708118L))
        }
    }

    /**
     * This map is separate from FullMobileFuse.cache, so the two networks never share entries,
     * even for an equal adid; protected still lets the nested AdEventListener reach it.
     */
    companion object {
        /**
         * 已加载广告的缓存，按广告位 id 索引
         */
        protected val cache: MutableMap<String, Any?> = LinkedHashMap()
    }
}
