/*
 * Wraps the IronSource rewarded-video SDK behind the BaseRewardedAdUtils contract so that a
 * dispatcher can load, show and tear down one ad. load posts a task to the UI thread, and the SDK
 * then reports back through VideoEventListener2 and ImpressionListener. Each listener holds the
 * owning RewardedIronSource and forwards availability, clicks, closes, rewards and impressions to
 * the loader held by request. The instance flags isFirstShow, isFinishLoad and isTimeout, and the
 * static flags on CloseRewardedActivity, decide which callbacks act. onDestroy detaches the
 * impression listener and cancels the timeout.
 */
package com.telrovik.voice.day.all.platform.rewarded

import android.app.Activity
import app.ads.tasks.RewardedAdTask
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import app.codec.StringDecoder
import app.stats5.EventReporter
import app.ads3.StatReporter
import ad.skip.AdState
import ads.tracking.AdRevenueTracker
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import com.telrovik.voice.day.all.platform.custom.rewarded.CloseRewardedActivity
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType

class RewardedIronSource(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Set by the first availability callback that reports true and never cleared here, so later
     * availability changes cannot report the ad as rendered a second time.
     */
    var isFirstShow = false

    @JvmField
    var impressionDataListener: ImpressionDataListener? = null

    /**
     * Runs the base teardown, then unregisters the impression listener if one is set. Any
     * exception from removal is caught and printed, so cancelTimeout is still reached.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The mutable property is copied to a local so the null check and the removal call use the
        // same value.
        val listener = impressionDataListener
        if (listener != null)
            try {
                IronSource.removeImpressionDataListener(listener)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        cancelTimeout()
    }
    /**
     * Shows only when the SDK reports a video as ready; otherwise it returns without any callback.
     * Before showing, it marks the rewarded screen as showing and clears isKeepLocked, which
     * onRewardedVideoAdRewarded checks before it forwards anything.
     */
    override fun show() {
        if (IronSource.isRewardedVideoAvailable()) {
            CloseRewardedActivity.isRewardedShowing = true
            CloseRewardedActivity.isKeepLocked = false
            IronSource.showRewardedVideo(adid)
        }
    }

    /**
     * Does not call IronSource directly: it posts a RewardedAdTask built from this instance to the
     * UI thread through StatManager.
     */
    override fun load() {
        StatManager.getInstance().postRunOnUiThread(RewardedAdTask(this, 2))
    }

    /**
     * Receives SDK video callbacks for one RewardedIronSource. Despite its name, the field is a
     * plain direct reference, not a WeakReference.
     */
    class VideoEventListener2(activity: RewardedIronSource) : RewardedVideoListener {
        private val weakReference: RewardedIronSource = activity
        override fun onRewardedVideoAdOpened() {
            StringDecoder.decode(-67287446848086L)
            val activity = AdState.getInstance().adController
        }

        /**
         * A dismissal is forwarded to the loader as onAdDismissed unless this ad was already
         * destroyed.
         */
        override fun onRewardedVideoAdClosed() {
            StringDecoder.decode(-67480720376406L)
            val activity = AdState.getInstance().adController
            val ad = weakReference
            if (ad.isDestroy()) {
                return
            }
            val adListener = ad.request.loader
            if (adListener != null) {
                ad.adsStatus
                ad.page
                ad.adid
                adListener.onAdDismissed()
            }
        }

        /**
         * Only the first true value acts. For example, the sequence true, false, true reports
         * once. If the activity, the ad and the timeout are all still live, the load is marked
         * finished, the timeout is cancelled and onAdRendered is sent. Otherwise the ad is
         * destroyed. isFirstShow is set in both branches, so a late availability after destruction
         * is ignored.
         */
        override fun onRewardedVideoAvailabilityChanged(isAvailable: Boolean) {
            StringDecoder.decode(-67592389526102L)
            val activity = AdState.getInstance().adController
            val ad = weakReference
            if (isAvailable && !ad.isFirstShow) {
                ad.isFirstShow = true
                if (!ad.activity.isDestroyed && !ad.isDestroy() && !ad.isTimeout) {
                    ad.isFinishLoad = true
                    ad.cancelTimeout()
                    val adListener = ad.request.loader
                    if (adListener != null) {
                        ad.adsStatus
                        ad.page
                        ad.adid
                        adListener.onAdRendered(ad, null)
                    }
                } else {
                    ad.onDestroy()
                    StringDecoder.decode(-67875857367638L)
                    val activity2 = AdState.getInstance().adController
                }
            }
        }

        override fun onRewardedVideoAdStarted() {
            StringDecoder.decode(-67974641615446L)
            val activity = AdState.getInstance().adController
        }

        override fun onRewardedVideoAdEnded() {
            StringDecoder.decode(-68167915143766L)
            val activity = AdState.getInstance().adController
        }

        /**
         * isRewarded is set on every reward. The loader hears about it only while isKeepLocked is
         * false, which show() ensures before each display. The reward reaches the loader as
         * onAdClosed, separate from the onAdDismissed sent when the video closes.
         */
        override fun onRewardedVideoAdRewarded(placement: Placement?) {
            CloseRewardedActivity.isRewarded = true
            if (!CloseRewardedActivity.isKeepLocked) {
                if (placement != null) {
                    placement.getRewardName()
                }
                if (placement != null) {
                    placement.getRewardAmount()
                }
                StringDecoder.decode(-68352598737494L)
                val activity = AdState.getInstance().adController
                val ad = weakReference
                if (ad.isDestroy()) {
                    return
                }
                val adListener = ad.request.loader
                if (adListener != null) {
                    ad.adsStatus
                    ad.page
                    ad.adid
                    adListener.onAdClosed()
                }
            }
        }

        /**
         * When the ad is still alive, a show failure destroys it and, unless the timeout has
         * already fired, asks the loader manager to load again with the same request. A failure in
         * that reload is printed rather than thrown back into the SDK callback.
         */
        override fun onRewardedVideoAdShowFailed(ironSourceError: IronSourceError?) {
            StringBuilder().append(StringDecoder.decode(-68464267887190L))
                .append(ironSourceError?.getErrorMessage())
            val activity = AdState.getInstance().adController
            val ad = weakReference
            if (ad.isDestroy()) {
                return
            }
            // The ad is destroyed before the retry, so its impression listener and timeout are
            // released before a new load starts.
            ad.onDestroy()
            if (!ad.isTimeout) {
                try {
                    ad.loader.loadAd(ad.request)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Stat events are sent only when AdState has a controller, but onAdClicked reaches the
         * loader whether or not one exists.
         */
        override fun onRewardedVideoAdClicked(placement: Placement?) {
            StringDecoder.decode(-68580232004182L)
            val activity = AdState.getInstance().adController
            val ad = weakReference
            if (ad.isDestroy()) {
                return
            }
            if (AdState.getInstance().adController != null) {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-68683311219286L),
                    StringDecoder.decode(-68700491088470L),
                    ad.page,
                    StringDecoder.decode(-68721965924950L),
                    PlatformName.getName(ad.adsStatus.name),
                    StringDecoder.decode(-68764915597910L),
                    PlatformType.getName(ad.adsStatus.type),
                    StringDecoder.decode(-68799275336278L),
                    StringDecoder.decode(-68850814943830L)
                )
                StatReporter.reportEventDefault(
                    ad.activity, ad.page,
                    StringDecoder.decode(-68876584747606L),
                    PlatformName.getName(ad.adsStatus.name),
                    PlatformType.getName(ad.adsStatus.type),
                    ad.adid
                )
            }
            val adListener = ad.request.loader
            if (adListener != null) {
                ad.adsStatus
                ad.page
                ad.adid
                adListener.onAdClicked()
            }
        }
    }

    /**
     * Turns each non-null impression for a live ad into stat events, revenue tracking and an
     * onAdLoaded call to the loader. Note that the impression, not availability, is what the
     * loader sees as loaded.
     */
    class ImpressionListener(activity: RewardedIronSource) : ImpressionDataListener {
        private val rewardedAd: RewardedIronSource = activity
        override fun onImpressionSuccess(impressionData: ImpressionData?) {
            if (impressionData != null && !rewardedAd.isDestroy()) {
                StringDecoder.decode(-80073564488278L)
                val activity = AdState.getInstance().adController
                StringDecoder.decode(-80185233637974L)
                impressionData.revenue
                StringDecoder.decode(-80271132983894L)
                impressionData.toString()
                val activity2 = AdState.getInstance().adController
                if (AdState.getInstance().adController != null) {
                    val ad = rewardedAd
                    EventReporter.reportEventWithFourValues(
                        StringDecoder.decode(-80326967558742L),
                        StringDecoder.decode(-80344147427926L),
                        ad.page,
                        StringDecoder.decode(-80365622264406L),
                        PlatformName.getName(ad.adsStatus.name),
                        StringDecoder.decode(-80408571937366L),
                        PlatformType.getName(ad.adsStatus.type),
                        StringDecoder.decode(-80442931675734L),
                        StringDecoder.decode(-80494471283286L)
                    )
                    // This event carries the impression revenue as a string, unlike the click
                    // event, which uses reportEventDefault.
                    StatReporter.reportEvent(
                        ad.activity, ad.page,
                        StringDecoder.decode(-80528831021654L),
                        PlatformName.getName(ad.adsStatus.name),
                        PlatformType.getName(ad.adsStatus.type),
                        ad.adid,
                        impressionData.revenue.toString()
                    )
                    // The daily count for the request grows only inside the controller check, so
                    // impressions that arrive without a controller are not counted.
                    ad.request.incrementTodayCount()
                }
                // Revenue tracking sits outside the controller check, so every accepted impression
                // reaches AdRevenueTracker.
                AdRevenueTracker.reportAdRevenue(impressionData)
                val adListener = rewardedAd.request.loader
                if (adListener != null) {
                    rewardedAd.adsStatus
                    rewardedAd.page
                    rewardedAd.adid
                    adListener.onAdLoaded()
                }
            }
        }
    }
}
