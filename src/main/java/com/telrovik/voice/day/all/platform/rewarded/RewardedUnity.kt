/*
 * Wraps a Unity Ads rewarded placement in the BaseRewardedAdUtils contract. load() initializes the
 * Unity SDK on the UI thread. The init listener then starts a timeout and requests the placement,
 * and the load listener marks it ready and passes it to the request's loader through onAdRendered.
 * show() presents the placement only after that ready flag is set, and the show listener turns
 * playback callbacks into stat events and loader callbacks. Init or load failures destroy this
 * instance and, unless the timeout has already fired, ask the loader to load again with the same
 * request.
 */
package com.telrovik.voice.day.all.platform.rewarded

import android.app.Activity
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import app.codec.StringDecoder
import app.stats5.EventReporter
import app.ads3.StatReporter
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

class RewardedUnity(
    activity: Activity,
    adid: String,
    page: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseRewardedAdUtils(activity, adid, page, adsStatus, loader, request) {

    /**
     * Set to true only by the load listener once the placement is available; until then show()
     * does nothing.
     */
    private var loaded = false
    /**
     * Built once per instance, so every show() call reuses this listener and the ids it captured
     * at construction.
     */
    private val showListener = RewardedUnityShowListener(
        request, adsStatus, adid, page, activity, this
    )

    /**
     * Translates Unity show callbacks into the dispatcher's loader callbacks; none of the shown
     * methods read the captured unity reference.
     */
    class RewardedUnityShowListener(
        private val request: AdDispatcher,
        private val adsStatus: AdsStatus,
        private val adid: String,
        private val page: String,
        private val activity: Activity,
        private val unity: RewardedUnity
    ) : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(
            placementId: String,
            error: UnityAds.UnityAdsShowError,
            message: String
        ) {
            // The message is assembled but not used.
            "${StringDecoder.decode(-84982712107606L)}$placementId${StringDecoder.decode(-85188870537814L)}$error${StringDecoder.decode(-85253295047254L)}$message"
            AdState.getInstance().adController
            // A show failure reaches the loader as a dismissal, so the caller's flow ends as if
            // the ad had closed.
            request.loader?.onAdDismissed()
        }

        override fun onUnityAdsShowStart(placementId: String) {
            StringDecoder.decode(-85317719556694L)
            AdState.getInstance().adController
            // Impression stats and the daily counter advance only when an ad controller exists,
            // while the onAdLoaded call below runs either way.
            if (AdState.getInstance().adController != null) {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-85412208837206L), StringDecoder.decode(-85429388706390L), adid,
                    StringDecoder.decode(-85450863542870L), PlatformName.getName(adsStatus.name),
                    StringDecoder.decode(-85493813215830L), PlatformType.getName(adsStatus.type),
                    StringDecoder.decode(-85528172954198L), StringDecoder.decode(-85579712561750L)
                )
                StatReporter.reportEventDefault(
                    activity, page, StringDecoder.decode(-85614072300118L),
                    PlatformName.getName(adsStatus.name), PlatformType.getName(adsStatus.type), adid
                )
                // Runs once per show start, so each displayed ad adds one to today's count.
                request.incrementTodayCount()
            }
            // The loader gets onAdLoaded when playback starts; completion of the load itself is
            // signalled earlier through onAdRendered.
            request.loader?.onAdLoaded()
        }

        override fun onUnityAdsShowClick(placementId: String) {
            StringDecoder.decode(-85674201842262L)
            AdState.getInstance().adController
            if (AdState.getInstance().adController != null) {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-85760101188182L), StringDecoder.decode(-85777281057366L), adid,
                    StringDecoder.decode(-85798755893846L), PlatformName.getName(adsStatus.name),
                    StringDecoder.decode(-85841705566806L), PlatformType.getName(adsStatus.type),
                    StringDecoder.decode(-85876065305174L), StringDecoder.decode(-85927604912726L)
                )
                StatReporter.reportEventDefault(
                    activity, page, StringDecoder.decode(-85953374716502L),
                    PlatformName.getName(adsStatus.name), PlatformType.getName(adsStatus.type), adid
                )
            }
            // The click reaches the loader even when no controller exists and the stats above were
            // skipped.
            request.loader?.onAdClicked()

        }

        override fun onUnityAdsShowComplete(
            placementId: String,
            state: UnityAds.UnityAdsShowCompletionState
        ) {

            StringDecoder.decode(-86039274062422L)
            AdState.getInstance().adController
            // Only the COMPLETED state yields onAdClosed, so a loader can tell a full watch
            // (onAdClosed then onAdDismissed) from a skip (onAdDismissed alone).
            if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                StringDecoder.decode(-86193892885078L)
                AdState.getInstance().adController

                request.loader?.onAdClosed()
            }
            StringDecoder.decode(-86284087198294L)
            AdState.getInstance().adController
            // Runs for every completion state, and comes after onAdClosed when the play completed.
            request.loader?.onAdDismissed()

        }


    }

    class RewardedUnityInitListener(private val unity: RewardedUnity) :
        IUnityAdsInitializationListener {
        override fun onInitializationComplete() {
            // The timeout starts only after the SDK reports it is ready, so initialization time
            // does not count against the load.
            unity.startTimeout()
            val rewardedUnityLoadListener = RewardedUnityLoadListener(unity)
            UnityAds.load(unity.adid, rewardedUnityLoadListener)
        }

        override fun onInitializationFailed(
            error: UnityAds.UnityAdsInitializationError,
            message: String
        ) {
            // The message is assembled but not used.
            "${StringDecoder.decode(-84596165050966L)}$error${StringDecoder.decode(-84858158056022L)}$message"
            AdState.getInstance().adController
            // The instance is torn down first, which also cancels its timeout. It then retries
            // only if that timeout had not already fired.
            unity.onDestroy()
            if (unity.isTimeout) {
                return
            }
            try {
                // Asks the loader to load again for the same request; an exception from that call
                // is printed and goes no further.
                unity.loader.loadAd(unity.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        class RewardedUnityLoadListener(private val unity: RewardedUnity) :
            IUnityAdsLoadListener {
            override fun onUnityAdsAdLoaded(placementId: String) {
                StringDecoder.decode(-69791412781654L)
                AdState.getInstance().adController
                // Recorded before the destroyed check, so it is set even when the result is then
                // thrown away.
                unity.loadTime = System.currentTimeMillis()
                // A result that arrives after the activity is gone, after this instance was
                // destroyed, or after the timeout fired is dropped, and the loader never gets
                // onAdRendered for it.
                if (unity.activity.isDestroyed || unity.isDestroy || unity.isTimeout) {
                    unity.onDestroy()
                    StringDecoder.decode(-69881607094870L)
                    AdState.getInstance().adController
                    return
                }
                unity.isFinishLoad = true
                // The timeout is cancelled only on the accepted path; the dropped path relies on
                // onDestroy for that.
                unity.cancelTimeout()
                unity.loaded = true
                // Hands this wrapper to the loader as the rendered ad, passing null for the second
                // argument.
                unity.request.loader?.onAdRendered(
                    unity,
                    null
                )


            }

            /**
             * Handles a load failure the same way as an init failure: destroy, then retry only if
             * not timed out.
             */
            override fun onUnityAdsFailedToLoad(
                placementId: String,
                error: UnityAds.UnityAdsLoadError,
                message: String
            ) {
                // The message is assembled but not used.
                "${StringDecoder.decode(-70070585655894L)}$placementId${StringDecoder.decode(-70276744086102L)}$error${StringDecoder.decode(-70341168595542L)}$message"
                AdState.getInstance().adController
                unity.onDestroy()
                if (unity.isTimeout) {
                    return
                }
                try {
                    unity.loader.loadAd(unity.request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        }
    }


    /**
     * Runs the base teardown and then cancels the load timeout; both failure listeners call this
     * before they check isTimeout.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
    }

    override fun show() {
        // Calls made before a successful load are ignored, with no callback to the loader.
        if (loaded) {
            UnityAds.show(
                activity,
                adid,
                UnityAdsShowOptions(),
                showListener
            )
        }
    }

    override fun load() {
        // The whole load sequence runs on the UI thread, and the !! throws if StatManager has no
        // instance.
        StatManager.getInstance()!!.postRunOnUiThread {
            with(AdState.getInstance().adController != null) {
                with(StatManager.getInstance().statisticsApi != null) {
                    // Sends a request report tagged rewarded and adRequest before the SDK is
                    // touched.
                    adsRequestBreadReport(
                        adid,
                        "rewarded",
                        adsStatus.name,
                        adsStatus.type,
                        "adRequest"
                    )
                }
                "RewardedUnity 开始加载".toLog()
                // The loader learns the load has started before initialize is called, so it sees
                // the start even if initialization fails at once.
                loader.onLoadAdStart(this@RewardedUnity)
                // Initializes Unity Ads with the application context, the ad switcher's adUnityAPI
                // value as the id, and the debug flag; the flow continues in
                // RewardedUnityInitListener.
                RewardedUnityInitListener(this@RewardedUnity).let { listener ->
                    UnityAds.initialize(
                        StatManager.getInstance().statisticsApi.application,
                        AdState.getInstance().adSwitcher.adUnityAPI,
                        StatManager.getInstance().statisticsApi.isDebug(),
                        listener
                    )
                }


            }
        }
    }


}
