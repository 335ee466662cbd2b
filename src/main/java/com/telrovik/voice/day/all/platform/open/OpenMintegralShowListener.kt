/*
 * Handles Mintegral splash display events for one OpenMintegral. Show success, show failure and
 * dismissal each clear hasAd and remove the wrapper from cache. Success and click also post report
 * events when an ad controller exists and notify the request's loader, and success adds to the
 * daily count. The zoom-out and tick callbacks change no state.
 */
package com.telrovik.voice.day.all.platform.open

import app.codec.StringDecoder
import app.stats5.EventReporter
import app.ads3.StatReporter
import ad.skip.AdState
import com.mbridge.msdk.out.MBSplashShowListener
import com.mbridge.msdk.out.MBridgeIds
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import java.util.Objects

class OpenMintegralShowListener(private val openMintegral: OpenMintegral) : MBSplashShowListener {
    override fun onShowSuccessed(mBridgeIds: MBridgeIds?) {
        StringDecoder.decode(-91777350369878L)
        val msgController = AdState.getInstance().getAdController()
        // Mintegral 广告展示成功
        // 在 onAdClicked,onShowFailed,onDismiss 前 hasAd 都会为 true
        // 因此需要记录 hasAd 为 false，避免调用show方法导致重复展示广告
        openMintegral.hasAd = false
        // 引用置空
        OpenMintegral.cache.remove(openMintegral.adid)
        // Events go out only while an ad controller exists. The platform label here has no network
        // name, unlike the one in the MAX listener.
        if (msgController != null) {
            EventReporter.reportEventWithFourValues(
                StringDecoder.decode(-91867544683094L),
                StringDecoder.decode(-91884724552278L),
                openMintegral.page,
                StringDecoder.decode(-91906199388758L),
                PlatformName.getName(openMintegral.adsStatus.name),
                StringDecoder.decode(-91949149061718L),
                PlatformType.getName(openMintegral.adsStatus.type),
                StringDecoder.decode(-91983508800086L),
                StringDecoder.decode(-92035048407638L)
            )
            StatReporter.reportEventDefault(
                openMintegral.activity,
                openMintegral.page,
                StringDecoder.decode(-92069408146006L),
                PlatformName.getName(openMintegral.adsStatus.name),
                PlatformType.getName(openMintegral.adsStatus.type),
                openMintegral.adid
            )
        }

        val loader = openMintegral.request.loader
        if (loader != null) {
            openMintegral.adsStatus
            openMintegral.page
            openMintegral.adid
            // The loader's onAdLoaded runs when the splash is shown, not when loading finished.
            loader.onAdLoaded()
        }
        // Each successful show counts once toward the request's daily total.
        openMintegral.request.incrementTodayCount()
    }

    /**
     * A failed show cannot be retried with this instance. It leaves the cache and the loader hears
     * of the dismissal, as after a close.
     */
    override fun onShowFailed(mBridgeIds: MBridgeIds?, message: String?) {
        StringDecoder.decode(-92077998080598L)
        Objects.toString(mBridgeIds)
        val msgController = AdState.getInstance().getAdController()
        // Mintegral 广告展示失败
        // 在 onAdClicked,onShowFailed,onDismiss 前 hasAd 都会为 true
        // 因此需要记录 hasAd 为 false，避免调用show方法导致重复展示广告
        openMintegral.hasAd = false
        // The handler is not destroyed in this callback. Once the wrapper is out of cache, a later
        // onDestroy releases it.
        OpenMintegral.cache.remove(openMintegral.adid)
        // Nothing is notified when the request has no loader.
        openMintegral.request.loader?.onAdDismissed()
    }

    /**
     * The zoom-out start and finish callbacks only fetch the ad controller and change no state.
     */
    override fun onZoomOutPlayStart(mBridgeIds: MBridgeIds?) {
        StringDecoder.decode(-92696473371222L)
        val msgController = AdState.getInstance().getAdController()
    }

    override fun onZoomOutPlayFinish(mBridgeIds: MBridgeIds?) {
        StringDecoder.decode(-92842502259286L)
        val msgController = AdState.getInstance().getAdController()
    }

    /**
     * The handler is not destroyed here. With the wrapper gone from cache, a later onDestroy on
     * the wrapper releases it.
     */
    override fun onDismiss(mBridgeIds: MBridgeIds?, status: Int) {
        StringDecoder.decode(-92198257164886L)
        val msgController = AdState.getInstance().getAdController()
        // Mintegral 广告关闭
        // 在 onAdClicked,onShowFailed,onDismiss 前 hasAd 都会为 true
        // 因此需要记录 hasAd 为 false，避免调用show方法导致重复展示广告
        openMintegral.hasAd = false
        // 引用置空
        OpenMintegral.cache.remove(openMintegral.adid)
        val loader = openMintegral.request.loader
        if (loader != null) {
            openMintegral.adsStatus
            openMintegral.page
            openMintegral.adid
            loader.onAdDismissed()
        }
    }

    override fun onAdClicked(mBridgeIds: MBridgeIds?) {
        StringDecoder.decode(-92309926314582L)
        val msgController = AdState.getInstance().getAdController()
        // A click is reported to both EventReporter and StatReporter only when an ad controller is
        // present. The loader is told of the click either way, and hasAd is left unchanged.
        if (msgController != null) {
            EventReporter.reportEventWithFourValues(
                StringDecoder.decode(-92391530693206L),
                StringDecoder.decode(-92408710562390L),
                openMintegral.page,
                StringDecoder.decode(-92430185398870L),
                PlatformName.getName(openMintegral.adsStatus.name),
                StringDecoder.decode(-92473135071830L),
                PlatformType.getName(openMintegral.adsStatus.type),
                StringDecoder.decode(-92507494810198L),
                StringDecoder.decode(-92559034417750L)
            )
            StatReporter.reportEventDefault(
                openMintegral.activity,
                openMintegral.page,
                StringDecoder.decode(-92584804221526L),
                PlatformName.getName(openMintegral.adsStatus.name),
                PlatformType.getName(openMintegral.adsStatus.type),
                openMintegral.adid
            )
        }
        val loader = openMintegral.request.loader
        if (loader != null) {
            openMintegral.adsStatus
            openMintegral.page
            openMintegral.adid
            loader.onAdClicked()
        }
    }

    /**
     * The remaining time is not used; the callback only fetches the ad controller.
     */
    override fun onAdTick(mBridgeIds: MBridgeIds?, millisUntilFinished: Long) {
        StringDecoder.decode(-92593394156118L)
        val msgController = AdState.getInstance().getAdController()
    }
}
