/*
 * Wraps an AppLovin MAX interstitial as a BaseFullUtils full-screen ad. load() creates a
 * MaxInterstitialAd for adid on the UI thread, attaches a MaxAdCallback bound to this instance and
 * starts the load. That callback stores a loaded instance in the shared cache keyed by ad unit id,
 * then either reports onAdRendered or retries through loader.loadAd(request) on failure. On
 * display, click, hide or display failure it reports statistics and loader events. The cache
 * decides whether onDestroy frees the native ad: a cached instance keeps its MaxInterstitialAd
 * through teardown until display, hide or display failure removes the entry.
 */
package com.telrovik.voice.day.all.platform.full

import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import ad.skip.AdState
import android.app.Activity
import android.text.TextUtils
import app.codec.StringDecoder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import app.stats5.EventReporter
import ads.tracking.AdRevenueTracker
import app.ads3.StatReporter

class FullMax(
    activity: Activity, adid: String, page: String, adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseFullUtils(activity, adid, page, adsStatus, loader, request) {

    /**
     * Shared by every FullMax and keyed by adid, so a newer load for the same ad unit overwrites
     * the older entry.
     */
    companion object {
        // Loaded ads by ad unit id
        @JvmField
        val cache = LinkedHashMap<String, FullMax>()
    }

    /**
     * The native ad is freed only when no instance is cached for this adid. For example, after a
     * load completes for unit "X", cache["X"] holds this instance, so onDestroy keeps maxFullAd.
     * Once onAdDisplayed removes "X", a later onDestroy frees it. An entry belonging to a
     * different FullMax with the same adid also prevents freeing.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        if (cache[adid] == null) {
            maxFullAd?.destroy()
            maxFullAd = null
        }
    }

    /**
     * Set in load() and reset to null whenever the native ad is destroyed. show() and the
     * callbacks treat null as nothing to show or free.
     */
    var maxFullAd: com.applovin.mediation.ads.MaxInterstitialAd? = null
    private class MaxAdCallback(private val fullAd: FullMax) :
        com.applovin.mediation.MaxAdListener {
        override fun onAdLoaded(ad: com.applovin.mediation.MaxAd?) {
            StringDecoder.decode(-1321044148822L).plus(
                ad.toString()
            )
            AdState.Companion.getInstance().adController

            // The load time is recorded and the instance cached before the staleness check. So
            // even a stale ad stays in cache, and because of that entry the onDestroy call below
            // keeps its native ad.
            fullAd.loadTime = System.currentTimeMillis()
            cache[fullAd.adid] = fullAd
            if (fullAd.activity.isDestroyed ||
                fullAd.isDestroy || fullAd.isTimeout
            ) {
                fullAd.onDestroy()
                StringDecoder.decode(-1389763625558L)
                AdState.Companion.getInstance().adController
                return
            }else{
                fullAd.isFinishLoad=true
                fullAd.cancelTimeout()
                fullAd.request.loader?.onAdRendered(fullAd, null)
            }

        }


        override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
            StringDecoder.decode(-2064073491030L).plus(
                error?.message
            )
            AdState.Companion.getInstance().adController

            // Unlike the IronSource path, cleanup runs before the timeout check. A timed-out
            // failure therefore still frees the ad but skips the retry.
            fullAd.maxFullAd?.destroy()
            fullAd.maxFullAd = null
            fullAd.onDestroy()

            if (fullAd.isTimeout) {
                return
            }

            try{
                fullAd.loader.loadAd(fullAd.request)
            }catch (e:Exception){
                e.printStackTrace()
            }

        }

        override fun onAdDisplayed(ad: com.applovin.mediation.MaxAd?) {
            StringDecoder.decode(-1441303233110L).plus(
                ad.toString()
            )
            AdState.Companion.getInstance().adController

            if(AdState.Companion.getInstance().adController != null){
                // The network field joins the platform name with the mediated network. For
                // example, P and N give "P-N", and a null networkName gives "P-null" because
                // String.plus stringifies null.
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-1510022709846L),
                    StringDecoder.decode(-1527202579030L),
                    fullAd.page,
                    StringDecoder.decode(-1548677415510L),
                    PlatformName.getName(fullAd.adsStatus.name)
                        .plus('-')
                        .plus(ad?.networkName),
                    StringDecoder.decode(-1591627088470L),
                    PlatformType.getName(fullAd.adsStatus.type),
                    StringDecoder.decode(-1625986826838L),
                    StringDecoder.decode(-1677526434390L)
                )
            }

            // Display counts as the loaded event and the daily increment. Removing the cache entry
            // lets a later onDestroy free the native ad.
            fullAd.request.loader?.onAdLoaded()
            fullAd.request.incrementTodayCount()
            cache.remove(fullAd.adid)
        }

        override fun onAdHidden(ad: com.applovin.mediation.MaxAd?) {
            StringDecoder.decode(-1711886172758L)
            AdState.Companion.getInstance().adController

            // Closing frees the native ad at once, reports the dismissal and drops the cache
            // entry.
            fullAd.maxFullAd?.destroy()
            fullAd.maxFullAd = null
            fullAd.request.loader?.onAdDismissed()
            cache.remove(fullAd.adid)
        }

        override fun onAdClicked(ad: com.applovin.mediation.MaxAd?) {
            StringDecoder.decode(-1802080485974L).plus(
                ad.toString())
            AdState.Companion.getInstance().adController

            if(AdState.Companion.getInstance().adController != null){
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-1862210028118L),
                    StringDecoder.decode(-1879389897302L),
                    fullAd.page,
                    StringDecoder.decode(-1900864733782L),
                    PlatformName.getName(fullAd.adsStatus.name)
                        .plus('-')
                        .plus(ad?.networkName),
                    StringDecoder.decode(-1943814406742L),
                    PlatformType.getName(fullAd.adsStatus.type),
                    StringDecoder.decode(-1978174145110L),
                    StringDecoder.decode(-2029713752662L)
                )

                // Sends the same hyphenated network name as the event above, plus the ad unit id.
                StatReporter.reportEventDefault(
                    fullAd.activity,
                    fullAd.page,
                    StringDecoder.decode(-2055483556438L),

                        PlatformName.getName(fullAd.adsStatus.name)
                    .plus('-')
                    .plus(ad?.networkName),

                        PlatformType.getName(fullAd.adsStatus.type),
                    fullAd.adid
                )
            }

            fullAd.request.loader?.onAdClicked()
        }

        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {

            StringDecoder.decode(-2132792967766L).plus(
                error?.message)
            AdState.Companion.getInstance().adController

            // A display failure is handled exactly like a close, so the loader sees onAdDismissed
            // either way.
            fullAd.maxFullAd?.destroy()
            fullAd.maxFullAd = null
            fullAd.request.loader?.onAdDismissed()
            cache.remove(fullAd.adid)


        }

    }

    override fun show() {
        // Nothing is shown unless the ad exists and is ready. A non-empty page is passed as the
        // placement; otherwise showAd() is called without one. Exceptions are printed, not thrown.
        if (maxFullAd?.isReady == true) {
            com.telrovik.voice.day.all.platform.custom.rewarded.CloseRewardedActivity.isRewardedShowing =
                false
            try {
                if (TextUtils.isEmpty(page)) {
                    maxFullAd!!.showAd()
                } else {
                    maxFullAd!!.showAd(page)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun load() {

        // Runs on the UI thread. The listener is attached before loadAd, so every load result
        // reaches MaxAdCallback.
        com.telrovik.voice.day.all.statistics.api.StatManager.getInstance()!!
            .postRunOnUiThread {
                // Create the interstitial for this ad unit and start loading it
                val ad = MaxInterstitialAd(adid, activity)
                ad.setListener(MaxAdCallback(this))
                maxFullAd = ad
                ad.loadAd()
            }


    }

}
