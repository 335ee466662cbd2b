/*
 * Loads a MobileFuse interstitial for one placement id and hands it to the dispatcher's loader. It
 * can also reuse an instance kept in a process-wide map if that instance is under 30 minutes old
 * and still loaded. load posts SDK initialisation to the UI thread, and InitListener then either
 * calls loadOrReuse or, on init failure, passes the request back to loader.loadAd. loadOrReuse
 * either rebinds a cached instance to the current request, or starts the timeout and creates a new
 * ad. The new ad's listener caches this object on load and drops the entry once the ad is shown or
 * expires. Load errors and thrown exceptions end in loader.loadAd(request) unless the timeout has
 * already fired.
 */
package com.telrovik.voice.day.all.platform.full

import android.app.Activity
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import ad.skip.AdState
import app.codec.StringDecoder
import com.mobilefuse.sdk.AdError
import com.mobilefuse.sdk.MobileFuse
import com.mobilefuse.sdk.MobileFuseInterstitialAd
import com.mobilefuse.sdk.SdkInitListener
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import app.stats5.EventReporter
import app.ads3.StatReporter
import java.util.Date

/**
 * MobileFuse 全屏广告加载
 */
class FullMobileFuse(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoadersManager, request: AdDispatcher) :
    BaseFullUtils(activity, page, adid, adsStatus, loader, request) {
    /**
     * Created in loadOrReuse and cleared on close, or by onDestroy when no cache entry exists for
     * adid; show only acts while it is non-null and loaded.
     */
    var interstitial: MobileFuseInterstitialAd? = null

    /**
     * No ad request is made here; loading starts only when InitListener receives init success, so
     * load returns before any network call.
     */
    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread {
            // 初始化 MobileFuse Ad Network SDK
            MobileFuse.init(InitListener(this))
        }
    }

    fun loadOrReuse() {
        // The outer catch makes any exception during reuse or creation fall back to
        // loader.loadAd(request), so the dispatcher is not left waiting.
        try {
            // 检查缓存
            val cached = cache[adid] as FullMobileFuse?
            if (cached != null) {
                // 缓存未超过 30 分钟且广告仍可展示时直接复用
                if (System.currentTimeMillis() - cached.loadTime < 1000 * 60 * 30) {
                    val ad = cached.interstitial
                    if (ad != null && ad.isLoaded()) {
                        // The listener attached to the cached instance reads its own fields, so
                        // overwriting them routes its later impression, click and close callbacks
                        // to the current request's activity, page and dispatcher.
                        cached.run {
                            activity = this@FullMobileFuse.activity
                            page = this@FullMobileFuse.page
                            adsStatus = this@FullMobileFuse.adsStatus
                            loader = this@FullMobileFuse.loader
                            request = this@FullMobileFuse.request
                        }
                        adLog(StringDecoder.decode(-16327659881046L) + Date(cached.loadTime))
                        // The reuse path returns before startTimeout, so no timeout runs for a
                        // handed-over cached ad.
                        request.loader?.onAdRendered(cached, null)
                        return
                    }
                }
                // 缓存过期或广告不可用时移除缓存
                adLog(StringDecoder.decode(-16477983736406L))
                // Reached both for entries older than 30 minutes and for fresh entries whose ad is
                // null or no longer loaded.
                cache.remove(adid)
            }

            // Started only for a fresh request; onAdLoaded and onAdError later read isTimeout to
            // decide whether to deliver the ad or retry.
            startTimeout()

            // 流程走到这说明有新的加载请求，未加载过或加载过但厂商没有缓存，则创建一个新实例
            interstitial = MobileFuseInterstitialAd(activity, adid)
            interstitial?.setListener(object : MobileFuseInterstitialAd.Listener {
                override fun onAdLoaded() {
                    adLog(StringDecoder.decode(-14558133355094L))
                    loadTime = System.currentTimeMillis()
                    // The instance is cached before the destroyed/timeout check, so a load that
                    // arrives too late is still kept for the next request with this adid;
                    // onDestroy then keeps interstitial because the entry exists.
                    cache[adid] = this@FullMobileFuse
                    // Activity 已销毁、已销毁或超时则不回调
                    if (activity.isDestroyed || isDestroy || isTimeout) {
                        onDestroy()
                        adLog(StringDecoder.decode(-14652622635606L))
                        return
                    }
                    isFinishLoad = true
                    cancelTimeout()
                    request.loader?.onAdRendered(this@FullMobileFuse, null)
                }

                override fun onAdNotFilled() {
                    onAdError(AdError.NO_FILL)
                }

                override fun onAdRendered() {
                    adLog(StringDecoder.decode(-14734227014230L))
                    // 配置了回调时才上报展示事件并通知
                    if (AdState.instance.adController != null) {
                        // Reporting, onAdLoaded and the daily count run only while
                        // AdState.instance.adController is set; the cache entry is dropped either way
                        // because a shown ad cannot be reused.
                        EventReporter.reportEventWithFourValues(
                            StringDecoder.decode(-14828716294742L), StringDecoder.decode(-14845896163926L), page,
                            StringDecoder.decode(-14867371000406L), PlatformName.getName(adsStatus.name),
                            StringDecoder.decode(-14910320673366L), PlatformType.getName(adsStatus.type),
                            StringDecoder.decode(-14944680411734L), StringDecoder.decode(-14996220019286L)
                        )
                        StatReporter.reportEventDefault(
                            activity, page, StringDecoder.decode(-15030579757654L),
                            PlatformName.getName(adsStatus.name), PlatformType.getName(adsStatus.type), adid
                        )
                        request.loader?.onAdLoaded()
                        request.incrementTodayCount()
                    }
                    cache.remove(adid)
                }

                override fun onAdClicked() {
                    adLog(StringDecoder.decode(-15039169692246L))
                    // 配置了回调时才上报点击事件
                    if (AdState.instance.adController != null) {
                        EventReporter.reportEventWithFourValues(
                            StringDecoder.decode(-15125069038166L), StringDecoder.decode(-15142248907350L), page,
                            StringDecoder.decode(-15163723743830L), PlatformName.getName(adsStatus.name),
                            StringDecoder.decode(-15206673416790L), PlatformType.getName(adsStatus.type),
                            StringDecoder.decode(-15241033155158L), StringDecoder.decode(-15292572762710L)
                        )
                        StatReporter.reportEventDefault(
                            activity, page, StringDecoder.decode(-15318342566486L),
                            PlatformName.getName(adsStatus.name), PlatformType.getName(adsStatus.type), adid
                        )
                    }
                    request.loader?.onAdClicked()
                }

                override fun onAdClosed() {
                    adLog(StringDecoder.decode(-15550270800470L))
                    try {
                        // After this, show is a no-op until a new load assigns the field again.
                        interstitial = null
                        request.loader?.onAdDismissed()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAdExpired() {
                    adLog(StringDecoder.decode(-15326932501078L))
                    cache.remove(adid)
                }

                override fun onAdError(adError: AdError?) {
                    adLog(StringDecoder.decode(-15451486552662L) + adError?.errorMessage)
                    // onDestroy runs before the isTimeout check, so the instance is torn down even
                    // when no retry follows.
                    onDestroy()
                    if (isTimeout) return
                    try {
                        // Hands the same request back to the loader manager instead of reporting a
                        // failure here.
                        loader.loadAd(request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            interstitial!!.loadAd()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                loader.loadAd(request)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    override fun show() {
        if (interstitial != null && interstitial!!.isLoaded()) interstitial!!.showAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // 已缓存的广告不释放
        if (cache[adid] == null) interstitial = null
    }

    // SDK 初始化回调
    class InitListener(val mobileFuse: FullMobileFuse) : SdkInitListener {
        override fun onInitSuccess() {
            // The shared ready flag is set before loading starts, on every successful init.
            AdState.sdkReady = true
            mobileFuse.loadOrReuse()
        }

        override fun onInitError() {
            adLog(StringDecoder.decode(-15670529884758L))
            try {
                // On init failure no timeout is started and no ad object is created; the request
                // goes straight back to the loader manager.
                mobileFuse.loader.loadAd(mobileFuse.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Holds at most one entry per adid, so a newer load overwrites an older one. Values are typed
     * Any?, which is why loadOrReuse casts them back to FullMobileFuse.
     */
    companion object {
        /**
         * 已加载广告的缓存，按广告位 id 索引
         */
        @JvmField
        val cache = LinkedHashMap<String, Any?>()
    }
}
