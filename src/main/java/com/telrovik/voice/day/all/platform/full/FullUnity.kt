/*
 * Loads and shows a Unity interstitial for one ad slot, working inside a chain of ad sources
 * coordinated by AdLoadersManager and AdDispatcher. load posts SDK initialization to the UI
 * thread; InitListener then starts the inherited timeout and requests the ad. LoadListener either
 * marks the instance loaded and tells the dispatcher's loader it is rendered, or resets the
 * instance and hands the request back to the loader manager. show works only after a successful
 * load, and ShowListener relays start, click, failure and completion to reporting and to the
 * dispatcher's loader, with all listeners sharing the loaded flag, the inherited timeout state and
 * onDestroy.
 */
package com.telrovik.voice.day.all.platform.full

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
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

/**
 * Unity 插屏广告。
 *
 * 此广告 load 逻辑比较特殊：
 * 1. 初始化 SDK，等待初始化完成
 * 2. 进入初始化完成回调，启动超时逻辑，调用 UnityAds.load
 * 3. 初始化或 load 失败，启动下一层渠道
 */
class FullUnity(
    activity: Activity,
    adid: String,
    page: String,
    status: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseFullUtils(activity, adid, page, status, loader, request) {
    /**
     * Set only by the load callback and cleared by onDestroy; while it is false, show does
     * nothing, so a show requested before the ad is ready is ignored.
     */
    var loaded = false

    /**
     * Built once at construction and reused for every show call on this instance.
     */
    val showListener = ShowListener(request, status, adid, page, activity, this)

    /**
     * Common reset path for failed or late loads and for failed or finished shows: after the base
     * cleanup it stops any pending timeout and clears loaded, so show stays a no-op until another
     * load succeeds.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        loaded = false
    }

    override fun show() {
        if (loaded) {
            UnityAds.show(activity, adid, UnityAdsShowOptions(), showListener)
        }
    }

    /**
     * The timeout is not started here but only once initialization completes, so it measures the
     * load step alone; test mode is passed as true on every call.
     */
    override fun load() {
        StatManager.getInstance().postRunOnUiThread { UnityAds.initialize(activity, adid, /* testMode= */true, InitListener(this)) }
    }

    class InitListener(val unity: FullUnity) : IUnityAdsInitializationListener {
        /**
         * The timeout starts before the ad is requested, and the LoadListener callbacks later
         * check or cancel it.
         */
        override fun onInitializationComplete() {
            unity.startTimeout()
            UnityAds.load(unity.adid, LoadListener(unity))
        }

        override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError, message: String) {
            StringBuilder()
                .append(StringDecoder.decode(-8759927505494L))
                .append(error)
                .append(StringDecoder.decode(-9004740641366L))
                .append(message)
            val adController = AdState.instance.adController
            unity.onDestroy()
            // When the timeout has already fired, this returns after the reset without calling
            // loadAd again, so this path adds no second fallback for the same request.
            if (unity.isTimeout) return
            try {
                // Exceptions from the manager are caught and printed so they do not propagate out
                // of the SDK callback.
                unity.loader.loadAd(unity.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        class LoadListener(val unity: FullUnity) : IUnityAdsLoadListener {
            override fun onUnityAdsAdLoaded(adid: String) {
                // Set before the checks below; if the ad turns out to be too late, onDestroy in
                // the next branch clears it again.
                unity.loaded = true
                StringDecoder.decode(-13394197217878L)
                val adController = AdState.instance.adController
                unity.loadTime = System.currentTimeMillis()
                // A load that arrives after the activity is destroyed, after this instance was
                // destroyed, or after the timeout fired is discarded: the instance is reset and
                // the loader is never notified.
                if (unity.activity.isDestroyed || unity.isDestroy || unity.isTimeout) {
                    unity.onDestroy()
                    StringDecoder.decode(-13471506629206L)
                    val adController = AdState.instance.adController
                    return
                }
                // Marking completion and cancelling the timeout here keeps the timeout from firing
                // for an ad that was already delivered.
                unity.isFinishLoad = true
                unity.cancelTimeout()
                // The dispatcher's loader may be null; then the ad stays loaded and showable, but
                // no one is told it was rendered.
                val listener = unity.request.loader
                if (listener != null) {
                    unity.adsStatus
                    unity.page
                    unity.adid
                    listener.onAdRendered(unity, null)
                }
            }

            /**
             * Same handling as an initialization failure: reset, then hand the request back to the
             * loader manager unless the timeout already fired.
             */
            override fun onUnityAdsFailedToLoad(adid: String, error: UnityAds.UnityAdsLoadError, message: String) {
                StringBuilder()
                    .append(StringDecoder.decode(-13643305321046L))
                    .append(adid)
                    .append(StringDecoder.decode(-13832283882070L))
                    .append(error)
                    .append(StringDecoder.decode(-13896708391510L))
                    .append(message)
                val adController = AdState.instance.adController
                unity.onDestroy()
                if (unity.isTimeout) return
                try {
                    unity.loader.loadAd(unity.request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    class ShowListener(
        val request: AdDispatcher,
        val status: AdsStatus,
        val adid: String,
        val page: String,
        val activity: Activity,
        val unity: FullUnity
    ) : IUnityAdsShowListener {
        /**
         * Both reporters are called only when AdState has an ad controller; the loader
         * notification and the daily count below run either way.
         */
        override fun onUnityAdsShowStart(adid: String) {
            StringDecoder.decode(-12015512715862L)
            val adController = AdState.instance.adController
            if (AdState.instance.adController != null) {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-12092822127190L),
                    StringDecoder.decode(-12110001996374L),
                    this.adid,
                    StringDecoder.decode(-12131476832854L),
                    PlatformName.getName(status.name),
                    StringDecoder.decode(-12174426505814L),
                    PlatformType.getName(status.type),
                    StringDecoder.decode(-12208786244182L),
                    StringDecoder.decode(-12260325851734L)
                )
                StatReporter.reportEventDefault(
                    activity,
                    this.adid,
                    StringDecoder.decode(-12294685590102L),
                    PlatformName.getName(status.name),
                    PlatformType.getName(status.type),
                    page
                )
            }
            val listener = request.loader
            listener?.onAdLoaded()
            // Counted when the show starts, so a show that later fails still counts toward today's
            // total.
            request.incrementTodayCount()
        }

        /**
         * A show failure resets this instance, clearing loaded, and tells the loader the ad is dismissed.
         */
        override fun onUnityAdsShowFailure(adid: String, error: UnityAds.UnityAdsShowError, message: String) {
            StringBuilder()
                .append(StringDecoder.decode(-11697685135958L))
                .append(adid)
                .append(StringDecoder.decode(-11886663696982L))
                .append(error)
                .append(StringDecoder.decode(-11951088206422L))
                .append(message)
            val adController = AdState.instance.adController
            unity.onDestroy()
            val listener = request.loader
            listener?.onAdDismissed()
        }

        /**
         * Click reporting is likewise gated on the ad controller, while the loader's onAdClicked
         * is called whenever a loader is set.
         */
        override fun onUnityAdsShowClick(adid: String) {
            StringDecoder.decode(-12354815132246L)
            val adController = AdState.instance.adController
            if (AdState.instance.adController != null) {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-12423534608982L),
                    StringDecoder.decode(-12440714478166L),
                    this.adid,
                    StringDecoder.decode(-12462189314646L),
                    PlatformName.getName(status.name),
                    StringDecoder.decode(-12505138987606L),
                    PlatformType.getName(status.type),
                    StringDecoder.decode(-12539498725974L),
                    StringDecoder.decode(-12591038333526L)
                )
                StatReporter.reportEventDefault(
                    activity,
                    this.adid,
                    StringDecoder.decode(-12616808137302L),
                    PlatformName.getName(status.name),
                    PlatformType.getName(status.type),
                    page
                )
            }
            val listener = request.loader
            listener?.onAdClicked()
        }

        /**
         * The completion state is not inspected, so a completed and a skipped show are handled
         * alike: the instance is reset and the loader gets onAdDismissed, and the ad must be
         * loaded again before it can be shown.
         */
        override fun onUnityAdsShowComplete(adid: String, state: UnityAds.UnityAdsShowCompletionState) {
            StringDecoder.decode(-12702707483222L)
            val adController = AdState.instance.adController
            unity.onDestroy()
            val listener = request.loader
            listener?.onAdDismissed()
        }
    }
}
