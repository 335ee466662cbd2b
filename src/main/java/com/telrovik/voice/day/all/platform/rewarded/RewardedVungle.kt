/*
 * Wraps one Vungle rewarded placement for the shared ad pipeline: load() starts the SDK if needed
 * and then requests the placement, and show() plays it once Vungle reports it playable. Results go
 * back through request.loader, which receives rendered, viewed, clicked, closed and dismissed
 * events. Loaded instances are held in a companion map keyed by ad id and removed when the ad is
 * viewed or ends. A failed init, load or play hands the request back to loader.loadAd(request),
 * except that load and play errors stop first if the timeout has already fired.
 */
package com.telrovik.voice.day.all.platform.rewarded

import android.app.Activity
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import app.ads3.StatReporter
import app.codec.StringDecoder
import app.stats5.EventReporter
import ad.skip.AdState
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import com.vungle.warren.InitCallback
import com.vungle.warren.LoadAdCallback
import com.vungle.warren.PlayAdCallback
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException

class RewardedVungle(
    activity: Activity,
    adid: String,
    page: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseRewardedAdUtils(activity, adid, page, adsStatus, loader, request) {

    /**
     * The map is shared by every instance, so two instances with the same adid overwrite each
     * other's entry.
     */
    companion object {

        // 所有的Rewarded Vungle广告实体对象
        private val cache = mutableMapOf<String, RewardedVungle>()
    }

    // Vungle激励型广告播放回调
    var vungleRwardedAd: PlayAdCallback? = null

    // 是否获得过奖励
    var hasGetRewarded = false

    /**
     * Vungle must be initialised before loadAd, so the request is either sent at once or deferred
     * to the init callback's onSuccess.
     */
    override fun load() {
        if (Vungle.isInitialized()) {
            loadRequest()
        } else {
            // The ad controller may still be unset when the SDK is initialised
            AdState.getInstance().adController

            // 初始化 Vungle 广告SDK
            (Vungle.init("YOUR_VUNGLE_APP_ID",
                activity.applicationContext, object : InitCallback {
                    override fun onAutoCacheAdAvailable(placementId: String?) {
                        StringDecoder.decode(-86494540595798)
                        AdState.getInstance().adController
                    }

                    override fun onSuccess() {
                        StringDecoder.decode(-86374281511510)
                        AdState.getInstance().adController
                        loadRequest()
                    }

                    // Init failure gives up on Vungle for this request and asks the loader to
                    // dispatch it again; any exception from that retry is only printed.
                    override fun onError(e: VungleException?) {
                        if (e != null) {
                            e.printStackTrace()
                            "${StringDecoder.decode(-86434411053654)}${e.message}"
                            AdState.getInstance().adController
                        }
                        try {
                            loader.loadAd(request)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }))
        }
    }

    /**
     * Stops the pending timeout as well as the base cleanup, so a late load callback cannot race a
     * timeout that has already been dropped.
     */
    override fun onDestroy() {
        super.onDestroy()

        // 取消超时任务
        cancelTimeout()

        // 置空Vungle播放回调
        vungleRwardedAd = null
    }

    override fun show() {
        // If Vungle has nothing cached for this placement, show() does nothing and no callback
        // fires.
        if (Vungle.canPlayAd(adid)) {
            Vungle.playAd(adid, null, object : PlayAdCallback {
                override fun creativeId(creativeId: String?) {
                }

                override fun onAdStart(placementId: String) {
                }

                // Left empty; all end-of-ad handling is in the single-argument onAdEnd below.
                override fun onAdEnd(placementId: String, completed: Boolean, isCtaClicked: Boolean) {
                }

                override fun onAdEnd(placementId: String?) {
                    StringDecoder.decode(-71251701662294)
                    AdState.getInstance().adController

                    // 广告观看完毕，判断是否需要奖励
                    if (hasGetRewarded) {
                        // onAdClosed is sent only after onAdRewarded set hasGetRewarded;
                        // onAdDismissed below is sent in both cases.
                        request.loader?.onAdClosed()
                    }
                    cache.remove(adid)
                    request.loader?.onAdDismissed()
                }

                override fun onAdClick(placementId: String?) {
                    StringDecoder.decode(-71346190942806)
                    AdState.getInstance().adController

                    // Click statistics are sent only when an ad controller exists, but onAdClicked
                    // is forwarded to the loader regardless.
                    if (AdState.getInstance().adController != null) {
                        EventReporter.reportEventWithFourValues(
                            StringDecoder.decode(-71432090288726), StringDecoder.decode(-71449270157910),
                            page, StringDecoder.decode(-71470744994390), PlatformName.getName(adsStatus.name),
                            StringDecoder.decode(-71513694667350), PlatformType.getName(adsStatus.type),
                            StringDecoder.decode(-71548054405718), StringDecoder.decode(-71599594013270))

                        StatReporter.reportEventDefault(
                            activity, page,
                            StringDecoder.decode(-71625363817046), PlatformName.getName(adsStatus.name),
                            PlatformType.getName(adsStatus.type),
                            adid)

                    }
                    request.loader?.onAdClicked()
                }

                override fun onAdRewarded(placementId: String?) {
                    StringDecoder.decode(-71633953751638)
                    AdState.getInstance().adController
                    // Read later by onAdEnd, so the reward must arrive before the ad ends for
                    // onAdClosed to be sent.
                    hasGetRewarded = true
                }

                override fun onAdLeftApplication(placementId: String?) {
                }

                override fun onAdViewed(placementId: String?) {
                    StringDecoder.decode(-71956076298838)
                    AdState.getInstance().adController

                    if (AdState.getInstance().adController != null) {
                        EventReporter.reportEventWithFourValues(
                            StringDecoder.decode(-72050565579350), StringDecoder.decode(-72067745448534),
                            page, StringDecoder.decode(-72089220285014), PlatformName.getName(adsStatus.name),
                            StringDecoder.decode(-72132169957974), PlatformType.getName(adsStatus.type),
                            StringDecoder.decode(-72166529696342), StringDecoder.decode(-72218069303894))


                        StatReporter.reportEventDefault(
                            activity, page,
                            StringDecoder.decode(-72252429042262), PlatformName.getName(adsStatus.name),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )


                        // Today's count grows once per viewed ad, and only when the controller is
                        // present.
                        request.incrementTodayCount()
                    }
                    // The viewed event is reported to the loader as onAdLoaded and the cache entry
                    // is dropped, so the ad cannot be shown again from the cache.
                    request.loader?.onAdLoaded()
                    cache.remove(adid)
                }

                override fun onError(placementId: String, exception: VungleException) {
                    "${StringDecoder.decode(-71861587018326)}${exception.exceptionCode}"
                    AdState.getInstance().adController

                    // Cleanup runs before the timeout check, so the play callback is cleared even
                    // when no retry follows.
                    onDestroy()

                    // 判断是否超时
                    if (isTimeout) return

                    // 若激励型视频广告展示失败，则重新请求该广告
                    try {
                        loader.loadAd(request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * A separate callback object holds the instance, so loadRequest can pass a fresh callback for
     * each load attempt.
     */
    class RewardedLoadCallback(@JvmField val vungle: RewardedVungle) : LoadAdCallback {
        override fun onAdLoad(placementId: String) {
            StringDecoder.decode(-69336146248278)
            AdState.getInstance().adController

            vungle.loadTime = System.currentTimeMillis()
            // The instance is cached before the checks below, so a load that arrives after
            // destruction or timeout is still recorded in the map.
            cache[vungle.adid] = vungle

            // 校验是否超时或Activity已销毁
            if (vungle.activity.isDestroyed || vungle.isDestroy() || vungle.isTimeout) {
                // When the activity is gone, the instance is destroyed or the timeout has fired,
                // the ad is discarded and onAdRendered is never called.
                vungle.onDestroy()
                StringDecoder.decode(-69430635528790)
                AdState.getInstance().adController

                return
            }

            // 广告加载完毕
            vungle.isFinishLoad = true

            // 取消超时任务
            vungle.cancelTimeout()

            // 通过请求的回调将加载好的广告回调出去
            vungle.request.loader?.onAdRendered(vungle, null)
        }

        /**
         * A load error destroys the instance, then retries through the loader only if the timeout
         * has not fired yet, since a timed-out request has already been handled elsewhere.
         */
        override fun onError(placementId: String, exception: VungleException) {
            "${StringDecoder.decode(-69645383893590)}${exception.exceptionCode}"
            AdState.getInstance().adController

            // 删除该广告单元
            vungle.onDestroy()

            // 判断是否超时
            if (vungle.isTimeout) return

            // 若激励型视频广告加载失败，则重新请求该广告
            try {
                vungle.loader.loadAd(vungle.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Posts to the UI thread through StatManager; the !! throws if getInstance() returns null, and
     * onSuccess calls this method too.
     */
    fun loadRequest() {
        StatManager.getInstance()!!.postRunOnUiThread {
            // 请求缓存一个Vungle rewarded广告
            Vungle.loadAd(adid, RewardedLoadCallback(this))
        }
    }
}
