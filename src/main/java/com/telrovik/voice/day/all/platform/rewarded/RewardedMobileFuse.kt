/*
 * Loads and shows a MobileFuse rewarded ad for one ad unit, and keeps loaded instances in a map
 * keyed by ad unit id so a later request can reuse one. load posts loadRewardedAd to the UI
 * thread. That method either hands a fresh cached instance to the dispatcher's loader, or it
 * creates a new ad, attaches a listener, starts the timeout and requests a fill. The listener
 * forwards load, render, click, reward and close events to request.loader. On setup exceptions,
 * and on ad errors that come before the timeout, the code asks loader.loadAd(request) to try
 * again. InitListener starts loadRewardedAd once SDK initialisation succeeds, and calls
 * loader.loadAd(request) if it fails.
 */
package com.telrovik.voice.day.all.platform.rewarded

import android.app.Activity
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import app.codec.StringDecoder
import app.stats5.EventReporter
import ad.skip.AdState
import com.mobilefuse.sdk.AdError
import com.mobilefuse.sdk.MobileFuseRewardedAd
import com.mobilefuse.sdk.SdkInitListener
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import java.util.Date
import app.ads3.StatReporter

class RewardedMobileFuse(activity: Activity, adid: String, page: String, adsStatus: AdsStatus, loader: AdLoadersManager, request: AdDispatcher) : BaseRewardedAdUtils(activity, adid, page, adsStatus, loader, request) {
    /**
     * The SDK ad object, assigned in loadRewardedAd and cleared by onDestroy only when the cache
     * holds no entry for adid.
     */
    var rewarded:MobileFuseRewardedAd? = null

    /**
     * All instances share this map, with one entry per adid; a later onAdLoaded for the same adid
     * overwrites the earlier entry.
     */
    companion object {
        // Loaded ads by ad unit id, reused while still fresh
        val cache:MutableMap<String, RewardedMobileFuse> = mutableMapOf()
    }
    /**
     * While an entry for adid is cached, rewarded is kept so the loaded ad can still be shown to a
     * later request.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        if(cache[adid] == null) {
            rewarded = null
        }
    }
    /**
     * If the SDK does not report the ad as loaded, nothing is shown and no listener callback
     * fires.
     */
    override fun show() {
        if (rewarded?.isLoaded == true) {
            rewarded?.showAd()
        }
    }

    override fun load() {
        StatManager.getInstance().postRunOnUiThread {
            loadRewardedAd()
        }
    }

    /**
     * The cache is checked first, so a fresh load happens only when there is no usable entry.
     */
    fun loadRewardedAd() {
        try {
            val cached = cache[adid]
            if (cached != null) {
                // A cached ad is reused for up to 30 minutes after loading
                if (System.currentTimeMillis() - cached.loadTime < 30 * 60 * 1000 && cached.rewarded?.isLoaded == true) {
                    // The cached listener reads its own instance's fields, so the current caller's
                    // context is copied onto it before its events fire.
                    cached.activity = activity
                    cached.page = page
                    cached.adsStatus = adsStatus
                    cached.loader = loader
                    cached.request = request
                    StringDecoder.decode(-70543032058454L)
                    Date(cached.loadTime).toString()
                    AdState.getInstance().adController
                    // The cached instance is returned, not this one, so this instance's rewarded
                    // stays null.
                    request.loader?.onAdRendered(cached, null)
                    return
                }else{
                    StringDecoder.decode(-70710535782998L)
                    AdState.getInstance().adController
                    // A stale or unloaded entry is dropped, and control falls through to a fresh
                    // load.
                    cache.remove(adid)
                }
            }

            rewarded = MobileFuseRewardedAd(activity, adid)
            rewarded?.setListener(object : MobileFuseRewardedAd.Listener {

                override fun onAdLoaded() {
                    StringDecoder.decode(-83217480548950L)
                    AdState.getInstance().adController
                    loadTime = System.currentTimeMillis()
                    // The ad is cached before the destroy and timeout check. A load that arrives
                    // late can still serve a later request, and onDestroy then keeps rewarded
                    // because the entry exists.
                    cache[adid] = this@RewardedMobileFuse
                    if (activity.isDestroyed || isDestroy() || isTimeout) {
                        onDestroy()
                        StringDecoder.decode(-83329149698646L)
                        AdState.getInstance().adController
                        return
                    }
                    isFinishLoad = true
                    cancelTimeout()
                    request.loader?.onAdRendered(
                        this@RewardedMobileFuse,
                        null
                    )
                }
                override fun onUserEarnedReward() {
                    StringDecoder.decode(-84424366359126L)
                    AdState.getInstance().adController
                    // Earning the reward is reported to the loader through onAdClosed; the real
                    // close is reported separately through onAdDismissed.
                    request.loader?.onAdClosed()
                }

                override fun onAdNotFilled() {
                    // A no-fill follows the same path as an error.
                    onAdError(AdError.NO_FILL)
                }

                override fun onAdError(error: AdError?) {
                    StringDecoder.decode(-84196733092438L) + error?.errorMessage
                    AdState.getInstance().adController
                    onDestroy()
                    // Once the timeout has passed, no retry load is requested from here.
                    if (isTimeout) {
                        return
                    }
                    try {
                        loader.loadAd(request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAdRendered() {
                    StringDecoder.decode(-83427933946454L)

                    // Both reports and the daily count increment happen only when adController is
                    // non-null, but onAdLoaded is passed to the loader in every case.
                    AdState.getInstance().adController?.let {
                        EventReporter.reportEventWithFourValues(
                            StringDecoder.decode(-83539603096150L), StringDecoder.decode(-83556782965334L),
                            page, StringDecoder.decode(-83578257801814L),
                            PlatformName.getName(adsStatus.name), StringDecoder.decode(-83621207474774L),
                            PlatformType.getName(adsStatus.type), StringDecoder.decode(-83655567213142L),
                            StringDecoder.decode(-83707106820694L)
                        )
                        StatReporter.reportEventDefault(
                            activity, page, StringDecoder.decode(-83741466559062L),
                            PlatformName.getName(adsStatus.name), PlatformType.getName(adsStatus.type), adid
                        )
                        request.incrementTodayCount()
                    }
                    request.loader?.onAdLoaded()
                    // A rendered ad is removed from the cache so it is not shown twice.
                    cache.remove(adid)
                }

                override fun onAdExpired() {
                    StringDecoder.decode(-84054999171670L)
                    AdState.getInstance().adController
                    cache.remove(adid)
                }

                override fun onAdClosed() {
                    StringDecoder.decode(-84312697209430L)
                    AdState.getInstance().adController
                    request.loader?.onAdDismissed()
                }

                override fun onAdClicked() {
                    StringDecoder.decode(-83750056493654L)
                    AdState.getInstance().adController?.let {
                        EventReporter.reportEventWithFourValues(
                            StringDecoder.decode(-83853135708758L), StringDecoder.decode(-83870315577942L),
                            page, StringDecoder.decode(-83891790414422L),
                            PlatformName.getName(adsStatus.name), StringDecoder.decode(-83934740087382L),
                            PlatformType.getName(adsStatus.type), StringDecoder.decode(-83969099825750L),
                            StringDecoder.decode(-84020639433302L)
                        )
                        StatReporter.reportEventDefault(
                            activity, page, StringDecoder.decode(-84046409237078L),
                            PlatformName.getName(adsStatus.name), PlatformType.getName(adsStatus.type), adid
                        )
                    }
                    request.loader?.onAdClicked()
                }
            })
            // The timeout starts before loadAd so that a load which never answers can be caught;
            // onAdLoaded checks isTimeout against it.
            startTimeout()
            // The !! cannot fail here, because rewarded was assigned just above.
            rewarded!!.loadAd()

        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception during setup falls back to the loader's next attempt.
            try {
                loader.loadAd(request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class InitListener(val loader: RewardedMobileFuse) : SdkInitListener {
        override fun onInitSuccess() {
            // The flag is set before loading, so other code that reads sdkReady sees the SDK as
            // usable.
            AdState.sdkReady = true

            loader.loadRewardedAd()
        }

        override fun onInitError() {
            StringDecoder.decode(-66321079206486L)
            AdState.getInstance().adController
            try {
                // On init failure, the wrapped instance's own loader and request are used to try
                // again.
                loader.loader.loadAd(loader.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
