/*
 * Wraps an IronSource banner layout for the shared banner base class, with two nested listeners
 * that react to the SDK's callbacks. load() posts a load task to the UI thread. The banner
 * listener then either puts the loaded layout back into its attached parent or puts it in a margin
 * wrapper sized to 70 or 270 dp, which it hands to the dispatcher's loader through onAdRendered.
 * The impression listener reports only the first impression. That first impression sets the shared
 * isFirstShow flag, and the flag decides whether a later load failure starts another load through
 * the loaders manager or is passed on as onAdFailed. onDestroy unregisters the impression listener
 * and destroys the layout.
 */
package com.telrovik.voice.day.all.platform.banner

import android.app.Activity
import android.view.ViewGroup
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import app.ads3.StatReporter
import app.codec.StringDecoder
import app.stats5.EventReporter
import ad.skip.AdState
import ads.tracking.AdDisplayHelper
import ads.tracking.AdRevenueTracker
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import helpers.AdLoadTask

class BannerIronSource(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Layout that onBannerAdLoaded re-parents or wraps and onDestroy passes to
     * IronSource.destroyBanner; it may still be null when either runs.
     */
    var ironSourceBanner: IronSourceBannerLayout? = null
    /**
     * Set once, by the first accepted impression. While it is false, a load failure starts another
     * loadAd for the same request. Once it is true, failures go to onAdFailed instead.
     */
    var isFirstShow = false
    /**
     * Kept so onDestroy can remove it from IronSource's listener registration; null means there is
     * nothing to remove.
     */
    var impressionDataListener: ImpressionDataListener? = null

    /**
     * The listener removal sits in try/catch so that an exception there still lets destroyBanner
     * run. The banner callbacks also call this on teardown and on load failure, so it can run more
     * than once for one instance.
     */
    public override fun onDestroy() {
        super.onDestroy()
        impressionDataListener?.let {
            try {
                IronSource.removeImpressionDataListener(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        IronSource.destroyBanner(ironSourceBanner)
    }

    public override fun load() {
        // Loading is posted to the UI thread through StatManager; the !! throws if StatManager has
        // no instance.
        StatManager.getInstance()!!.postRunOnUiThread(AdLoadTask(this, 2))
    }

    class IronSourceImpressionListener(private val banner: BannerIronSource) :
        ImpressionDataListener {
        override fun onImpressionSuccess(impressionData: ImpressionData?) {
            // Null data and impressions that arrive after this banner was destroyed are dropped
            // before anything is reported.
            if (impressionData == null || banner.isDestroy) {
                return
            }
            StringDecoder.decode(-97047275242070L)
            AdState.getInstance().adController?.let {
            }
            StringDecoder.decode(-97150354457174L)
            impressionData.revenue
            AdState.getInstance().adController?.let {
            }
            // An impression on a destroyed activity returns early and leaves isFirstShow false, so
            // a later load failure still starts another load.
            if (banner.activity.isDestroyed) {
                banner.activity::class.java.toString()
                StringDecoder.decode(-97236253803094L)
                AdState.getInstance().adController?.let {
                }
                return
            }
            // The flag is set before reporting, so only one impression per instance is counted.
            // For example, if two impressions arrive, the second finds isFirstShow true and does
            // nothing.
            if (!banner.isFirstShow) {
                banner.isFirstShow = true
                // Analytics and revenue are sent only when an adController exists, but onAdLoaded
                // and incrementTodayCount below run either way.
                AdState.getInstance().adController?.let {
                    EventReporter.reportEventWithFourValues(
                        StringDecoder.decode(-97266318574166L),
                        StringDecoder.decode(-97283498443350L),
                        banner.page,
                        StringDecoder.decode(-97304973279830L),
                        PlatformName.getName(banner.adsStatus.name),
                        StringDecoder.decode(-97347922952790L),
                        PlatformType.getName(banner.adsStatus.type),
                        StringDecoder.decode(-97382282691158L),
                        StringDecoder.decode(-97433822298710L)
                    )
                    // The impression's revenue is passed as text alongside the page, platform and
                    // ad id.
                    StatReporter.reportEvent(
                        banner.activity,
                        banner.page,
                        StringDecoder.decode(-97468182037078L),
                        PlatformName.getName(banner.adsStatus.name),
                        PlatformType.getName(banner.adsStatus.type),
                        banner.adid,
                        impressionData.revenue.toString()
                    )
                    AdRevenueTracker.reportAdRevenue(impressionData)
                }
                // The loader is told the ad loaded on the first impression, not on the SDK's load
                // callback.
                banner.request.loader?.onAdLoaded()
                banner.request.incrementTodayCount()
            }
        }
    }

    class IronSourceBannerListener(private val banner: BannerIronSource) : BannerListener {
        override fun onBannerAdLoaded() {
            StringDecoder.decode(-101329357636182L)
            AdState.getInstance().adController?.let {
            }
            // If the activity or this banner is already gone, the fresh banner is destroyed
            // instead of shown.
            if (banner.activity.isDestroyed || banner.isDestroy) {
                banner.onDestroy()
                StringDecoder.decode(-101432436851286L)
                AdState.getInstance().adController?.let {
                }
                return
            }
            // A View can have only one parent, so an existing parent is detached first; parent
            // stays null if the layout had none.
            var parent: ViewGroup? = null
            if (banner.ironSourceBanner != null) {
                if (banner.ironSourceBanner!!.parent != null) {
                    parent = banner.ironSourceBanner!!.parent as ViewGroup?
                    parent?.removeView(banner.ironSourceBanner)
                }
            }
            // Re-adding to a parent that is still attached covers a banner already on screen, and
            // the loader is not notified again.
            if (parent != null && parent.isAttachedToWindow) {
                parent.addView(banner.ironSourceBanner)
            } else {
                // Otherwise the layout is wrapped with margins, with a height of 70 dp for the
                // isBanner format and 270 dp for the larger one.
                val originalView = banner.ironSourceBanner
                val wrapper = banner.addBannerMargin(originalView)
                val targetHeight = if (banner.isBanner) {
                    AdDisplayHelper.dpToPx(banner.activity, 70)
                } else {
                    AdDisplayHelper.dpToPx(banner.activity, 270)
                }

                var params = wrapper.layoutParams
                // A wrapper without layout params gets a MATCH_PARENT width; existing params keep
                // their width and only take the new height.
                if (params == null) {
                    params = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        targetHeight
                    )
                }
                params.height = targetHeight
                wrapper.layoutParams = params

                banner.request.loader?.onAdRendered(
                    banner,
                    wrapper
                )
            }
        }

        /**
         * The banner is destroyed before the outcome is chosen: before the first impression the
         * loaders manager loads again for the same request, and after it the loader receives
         * onAdFailed.
         */
        override fun onBannerAdLoadFailed(ironSourceError: IronSourceError?) {
            "${StringDecoder.decode(-101522631164502L)}${ironSourceError?.errorMessage}"
            AdState.getInstance().adController?.let {
            }
            banner.onDestroy()
            if (!banner.isFirstShow) {
                try {
                    // Exceptions from the reload are caught so the SDK callback returns normally.
                    banner.loader.loadAd(banner.request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                banner.request.loader?.onAdFailed()
            }
        }

        /**
         * A click is reported with the page, platform name and type, but only if an adController
         * exists. The loader is notified in either case.
         */
        override fun onBannerAdClicked() {
            StringDecoder.decode(-101638595281494L)
            AdState.getInstance().adController?.let {
            }
            AdState.getInstance().adController?.let {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-101733084562006L),
                    StringDecoder.decode(-101750264431190L),
                    banner.page,
                    StringDecoder.decode(-101771739267670L),
                    PlatformName.getName(banner.adsStatus.name),
                    StringDecoder.decode(-101814688940630L),
                    PlatformType.getName(banner.adsStatus.type),
                    StringDecoder.decode(-101849048678998L),
                    StringDecoder.decode(-101900588286550L)
                )
                // The default variant carries the ad id but no revenue value.
                StatReporter.reportEventDefault(
                    banner.activity,
                    banner.page,
                    StringDecoder.decode(-101926358090326L),
                    PlatformName.getName(banner.adsStatus.name),
                    PlatformType.getName(banner.adsStatus.type),
                    banner.adid
                )
            }

            // 通知外部回调
            banner.request.loader?.onAdClicked()
        }

        /**
         * Presented, dismissed and left-application events only decode a message and check
         * adController; they change no state and never reach the loader.
         */
        override fun onBannerAdScreenPresented() {
            StringDecoder.decode(-101934948024918L)
            AdState.getInstance().adController?.let { }
        }

        override fun onBannerAdScreenDismissed() {
            StringDecoder.decode(-102128221553238L)
            AdState.getInstance().adController?.let { }
        }

        override fun onBannerAdLeftApplication() {
            StringDecoder.decode(-102321495081558L)
            AdState.getInstance().adController?.let { }
        }
    }


}
