/*
 * Wraps the IronSource interstitial SDK as a BaseFullUtils full-screen ad. load() runs on the UI
 * thread through StatManager. It initialises IronSource with the app key, registers an
 * ImpressionDataCallback and an InterstitialCallback that both point back to this instance, and
 * then requests an interstitial. InterstitialCallback passes readiness, clicks and dismissal to
 * request.loader, and on a failed load asks loader.loadAd(request) to load again. show() sets
 * isShowing, and the impression callback reports revenue and the daily count only while that flag
 * is set, then clears it. Both onDestroy and a closed ad unregister the impression listener.
 */
package com.telrovik.voice.day.all.platform.full

import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import ad.skip.AdState
import android.app.Activity
import app.codec.StringDecoder
import com.ironsource.mediationsdk.IronSource
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import app.stats5.EventReporter
import ads.tracking.AdRevenueTracker
import app.ads3.StatReporter

class FullIronSource(
    activity: Activity,
    adid: String,
    page: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseFullUtils(activity, adid, page, adsStatus, loader, request) {

    /**
     * Keeps the exact listener registered in load() so that it can later be passed to
     * removeImpressionDataListener. It stays null if the UI-thread block in load() never ran.
     */
    var impressionDataListener: com.ironsource.mediationsdk.impressionData.ImpressionDataListener? = null;
    /**
     * Runs the base teardown and stops the load timeout before unregistering. An exception from
     * the SDK removal is printed and swallowed, so teardown finishes either way.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()

        if (impressionDataListener != null) {
            try {
                com.ironsource.mediationsdk.IronSource.removeImpressionDataListener(impressionDataListener!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Forwards IronSource interstitial events to the FullIronSource that registered it in load().
     */
    private class InterstitialCallback(private val fullAd: FullIronSource) :
        com.ironsource.mediationsdk.sdk.InterstitialListener {
        override fun onInterstitialAdReady() {
            StringDecoder.decode(-19656259535446L)
            AdState.Companion.getInstance().adController
            if (fullAd.isDestroy) {
                return
            }
            StringDecoder.decode(-19823763259990L)
            AdState.Companion.getInstance().adController
            // A ready ad is discarded if the activity has died, the ad was destroyed, or the load
            // already timed out. In that case it tears itself down and reports nothing to the
            // loader.
            if (fullAd.activity.isDestroyed ||
                fullAd.isDestroy || fullAd.isTimeout
            ) {
                fullAd.onDestroy()
                StringDecoder.decode(-19918252540502L)
                AdState.Companion.getInstance().adController
                return
            }
            // The ad is marked finished and the timeout is cancelled before onAdRendered, so the
            // timeout cannot fire after a successful load.
            fullAd.isFinishLoad = true
            fullAd.cancelTimeout()
            fullAd.request.loader?.onAdRendered(
                fullAd,
                null
            )
        }

        override fun onInterstitialAdLoadFailed(error: com.ironsource.mediationsdk.logger.IronSourceError?) {
            StringDecoder.decode(-19999856919126L).plus(
                error?.errorMessage
            )
            AdState.Companion.getInstance().adController
            // A failure that arrives once isTimeout is set is ignored entirely, with no teardown
            // and no retry.
            if (fullAd.isTimeout) {
                return
            }
            if (!fullAd.isDestroy) {
                fullAd.onDestroy()

                // Asks the loaders manager to load the same request again. Any exception is
                // printed instead of being thrown back into the SDK callback.
                try{
                    fullAd.loader.loadAd(fullAd.request)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

        }

        override fun onInterstitialAdClicked() {
            StringDecoder.decode(-20631217111638L)
            AdState.Companion.getInstance().adController

            if (fullAd.isDestroy) {
                return
            }
            // Statistics are sent only when AdState's adController is non-null. The loader's
            // onAdClicked below still runs whenever the ad is not destroyed.
            if (AdState.Companion.getInstance().adController != null) {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-20717116457558L),
                    StringDecoder.decode(-20734296326742L),
                    fullAd.page,
                    StringDecoder.decode(-20755771163222L),
                    com.telrovik.voice.day.all.statistics.constant.PlatformName.getName(fullAd.adsStatus.name),
                    StringDecoder.decode(-20798720836182L),
                    com.telrovik.voice.day.all.statistics.constant.PlatformType.getName(fullAd.adsStatus.type),
                    StringDecoder.decode(-20833080574550L),
                    StringDecoder.decode(-20884620182102L)
                )
                // Sends the same page, platform name and type as the event above, plus the ad unit
                // id.
                StatReporter.reportEventDefault(
                    fullAd.activity,
                    fullAd.page,
                    StringDecoder.decode(-20910389985878L),
                    com.telrovik.voice.day.all.statistics.constant.PlatformName.getName(fullAd.adsStatus.name),
                    com.telrovik.voice.day.all.statistics.constant.PlatformType.getName(fullAd.adsStatus.type),
                    fullAd.adid
                )
            }
            fullAd.request.loader?.onAdClicked()
        }

        override fun onInterstitialAdShowSucceeded() {
            StringDecoder.decode(-20918979920470L)
            AdState.Companion.getInstance().adController
        }

        override fun onInterstitialAdShowFailed(error: com.ironsource.mediationsdk.logger.IronSourceError?) {
            StringDecoder.decode(-20442238550614L)
            AdState.Companion.getInstance().adController
            // A failed show reports onAdDismissed, just like a normal close. Unlike
            // onInterstitialAdClosed, it leaves the impression listener registered.
            if (!fullAd.isDestroy) {
                fullAd.request.loader?.onAdDismissed()
            }
        }

        override fun onInterstitialAdOpened() {
            StringDecoder.decode(-20098641166934L)
            AdState.Companion.getInstance().adController
        }

        override fun onInterstitialAdClosed() {
            StringDecoder.decode(-20270439858774L)
            AdState.Companion.getInstance().adController
            if (!fullAd.isDestroy) {
                fullAd.request.loader?.onAdDismissed()
            }
            // Unregisters the impression listener when the ad closes. A later onDestroy tries to
            // remove the same listener again inside its own try/catch.
            if (fullAd.impressionDataListener != null) {
                try {
                    com.ironsource.mediationsdk.IronSource.removeImpressionDataListener(fullAd.impressionDataListener!!)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

        }

    }

    /**
     * Turns an IronSource impression into revenue and count reporting for this ad.
     */
    private class ImpressionDataCallback(private val fullAd: FullIronSource) : com.ironsource.mediationsdk.impressionData.ImpressionDataListener {
        override fun onImpressionSuccess(impressionData: com.ironsource.mediationsdk.impressionData.ImpressionData?) {
            if (impressionData == null) {
                return
            }
            if (fullAd.isDestroy) {
                return
            }
            // Drops any impression that arrives while this instance is not showing, whether show()
            // was never called or an impression was already counted for this show.
            if (!fullAd.isShowing) {
                return
            }

            StringDecoder.decode(-2489188950L)
            AdState.Companion.getInstance().adController
            StringDecoder.decode(-96978469462L)
            impressionData?.revenue

            AdState.Companion.getInstance().adController
            if(AdState.Companion.getInstance().adController != null){
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-182877815382L),
                    StringDecoder.decode(-200057684566L),
                    fullAd.page,
                    StringDecoder.decode(-221532521046L),
                    PlatformName.getName(fullAd.adsStatus.name),
                    StringDecoder.decode(-264482194006L),
                    PlatformType.getName(fullAd.adsStatus.type),
                    StringDecoder.decode(-298841932374L),
                    StringDecoder.decode(-350381539926L)
                )

                // Unlike the click path's reportEventDefault, this call also sends the impression
                // revenue as a string.
                StatReporter.reportEvent(
                    fullAd.activity,
                    fullAd.page,
                    StringDecoder.decode(-384741278294L),

                    PlatformName.getName(fullAd.adsStatus.name),
                    PlatformType.getName(fullAd.adsStatus.type),
                    fullAd.adid,
                    impressionData.revenue.toString()
                )
            }

            // Revenue tracking, onAdLoaded and the daily count run even when adController is null.
            // Clearing isShowing last turns a repeated impression for the same show into a no-op.
            AdRevenueTracker.reportAdRevenue(impressionData)
            fullAd.request.loader?.onAdLoaded()
            fullAd.request.incrementTodayCount()
            fullAd.isShowing = false
        }

    }

    /**
     * Only show() sets this, and only when the SDK reports a ready interstitial. The first counted
     * impression clears it.
     */
    var isShowing = false
    override fun show() {
        // When no interstitial is ready, nothing happens: isShowing stays false, so no impression
        // is counted. The adid is passed to showInterstitial as its placement name.
        if (com.ironsource.mediationsdk.IronSource.isInterstitialReady()) {
            com.telrovik.voice.day.all.platform.custom.rewarded.CloseRewardedActivity.isRewardedShowing =
                false
            isShowing = true
            com.ironsource.mediationsdk.IronSource.showInterstitial(adid)
        }

    }


    override fun load() {

        // The registration order matters. Init runs first, then the impression listener, then the
        // interstitial listener, then loadInterstitial, so both callbacks exist before any load
        // event can arrive. The IronSource calls are static, so the interstitial listener set here
        // is the one that receives events from then on.
        com.telrovik.voice.day.all.statistics.api.StatManager.getInstance()!!
            .postRunOnUiThread {
                // The SDK is set up first (as the statistics module's FullIronSource does)
                IronSource.init(activity, StatManager.getInstance().statisticsApi.getIronSourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL)
                // Register the impression and interstitial callbacks, then request an interstitial
                val listener = ImpressionDataCallback(this)
                impressionDataListener = listener
                IronSource.addImpressionDataListener(listener)
                IronSource.setInterstitialListener(InterstitialCallback(this))
                IronSource.loadInterstitial()
            }

    }
}
