/*
 * Wraps an AppLovin MAX banner view for the shared banner base class and follows the same load,
 * place and report flow as the IronSource banner. There is no separate impression listener here.
 * First-show counting happens in onAdDisplayed, and that step sends no revenue report. Platform
 * names in reports get the serving network's name appended after a hyphen. onAdLoaded places the
 * view or wraps it before the first display, and onAdHidden forwards dismissal to the loader. On a
 * load failure the view is destroyed and cleared before the retry-or-fail choice.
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
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.google.firebase.messaging.AdSdkTask
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType

class BannerMax(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {

    @JvmField
    var maxBanner: MaxAdView? = null
    /**
     * Same role as in the IronSource banner: false means a load failure retries, and true means
     * failures go to onAdFailed.
     */
    var isFirstShow = false
    /**
     * Last MaxAd from onAdLoaded; it is stored even when the banner is torn down right after.
     */
    var adObject: MaxAd? = null

    /**
     * maxBanner may already be null after a load failure, and then only the base teardown runs.
     */
    public override fun onDestroy() {
        super.onDestroy()
        maxBanner?.destroy()
    }

    public override fun load() {
        // Loading is posted to the UI thread; the !! throws if StatManager has no instance.
        StatManager.getInstance()!!.postRunOnUiThread(AdSdkTask(this, 6))
    }

    class MaxBannerListener(private val banner: BannerMax) : MaxAdViewAdListener {

        override fun onAdLoaded(ad: MaxAd?) {
            StringDecoder.decode(-105048799314518L)
            AdState.getInstance().adController?.let {}
            // The ad is stored before the environment check, so it is kept even on a destroyed
            // activity.
            banner.adObject = ad

            // 1) 环境判断
            if (banner.activity.isDestroyed || banner.isDestroy) {
                banner.onDestroy()
                StringDecoder.decode(-105121813758550L)
                AdState.getInstance().adController?.let {}
                return
            }
            // A View can have only one parent, so the banner is detached from any current parent
            // before it is placed.
            var parent: ViewGroup? = null
            if (banner.maxBanner != null) {
                if (banner.maxBanner!!.parent != null) {
                    parent = banner.maxBanner!!.parent as ViewGroup?
                    parent?.removeView(banner.maxBanner)
                }
            }
            // A still-attached parent takes the view back without a new onAdRendered call.
            if (parent != null && parent.isAttachedToWindow) {
                parent.addView(banner.maxBanner)
            } else {
                val originalView = banner.maxBanner
                val wrapper = banner.addBannerMargin(originalView)

                val targetHeight = if (banner.isBanner) {
                    // AppLovinSdkUtils.dpToPx scales by screen density; at density 3.0 the banner
                    // gets 210 px and the larger format 810 px.
                    AppLovinSdkUtils.dpToPx(banner.activity, 70)
                } else {
                    AppLovinSdkUtils.dpToPx(banner.activity, 270)
                }

                var params = wrapper.layoutParams
                // New params get a MATCH_PARENT width; existing params keep their width and only
                // the height changes.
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

        override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
            StringDecoder.decode(-105882022969942L)
            error?.message
            AdState.getInstance().adController?.let {}
            // The view is destroyed and set to null here, so onDestroy's maxBanner?.destroy() does
            // not destroy it again.
            if (banner.maxBanner != null) {
                banner.maxBanner!!.destroy()
                banner.maxBanner = null
            }
            banner.onDestroy()
            // Before the first display the loaders manager loads again for the same request; after
            // it the loader receives onAdFailed. Exceptions from the reload are caught.
            if (!banner.isFirstShow) {
                try {
                    banner.loader.loadAd(banner.request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                banner.request.loader?.onAdFailed()
            }

        }

        override fun onAdDisplayed(ad: MaxAd?) {
            StringDecoder.decode(-105181943300694L)
            AdState.getInstance().adController?.let {
            }
            if (banner.activity.isDestroyed) {
                banner.activity::class.java.toString()
                StringDecoder.decode(-105254957744726L)
                AdState.getInstance().adController?.let {
                }
                return
            }
            // Only the first display per instance is counted. A null ad makes the network part of
            // the name the text null.
            if (!banner.isFirstShow) {
                banner.isFirstShow = true
                AdState.getInstance().adController?.let {
                    EventReporter.reportEventWithFourValues(
                        StringDecoder.decode(-105285022515798L),
                        StringDecoder.decode(-105302202384982L),
                        banner.page,
                        StringDecoder.decode(-105323677221462L),
                        "${PlatformName.getName(banner.adsStatus.name)}-${ad?.networkName}",
                        StringDecoder.decode(-105366626894422L),
                        PlatformType.getName(banner.adsStatus.type),
                        StringDecoder.decode(-105400986632790L),
                        StringDecoder.decode(-105452526240342L)
                    )
                }
                // These calls sit outside the adController check, so they run even when no
                // analytics are sent.
                banner.request.loader?.onAdLoaded()
                banner.request.incrementTodayCount()
            }
        }

        /**
         * Dismissal reaches the loader only while the activity is alive.
         */
        override fun onAdHidden(ad: MaxAd?) {
            StringDecoder.decode(-105486885978710L)
            AdState.getInstance().adController?.let {
            }
            if (banner.activity.isDestroyed) {
                banner.activity::class.java.toString()
                StringDecoder.decode(-105585670226518L)
                AdState.getInstance().adController?.let {
                }
                return
            }
            banner.request.loader?.onAdDismissed()
        }

        /**
         * Click reporting needs an adController; the loader's onAdClicked runs either way.
         */
        override fun onAdClicked(ad: MaxAd?) {
            StringDecoder.decode(-105615734997590L)
            AdState.getInstance().adController?.let {}
            AdState.getInstance().adController?.let {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-105680159507030L),
                    StringDecoder.decode(-105697339376214L),
                    banner.page,
                    StringDecoder.decode(-105718814212694L),
                    "${PlatformName.getName(banner.adsStatus.name)}-${ad?.networkName}",
                    StringDecoder.decode(-105761763885654L),
                    PlatformType.getName(banner.adsStatus.type),
                    StringDecoder.decode(-105796123624022L),
                    StringDecoder.decode(-105847663231574L)
                )
                StatReporter.reportEventDefault(
                    banner.activity,
                    banner.page,
                    StringDecoder.decode(-105873433035350L),
                    "${PlatformName.getName(banner.adsStatus.name)}-${ad?.networkName}",
                    PlatformType.getName(banner.adsStatus.type),
                    banner.adid
                )
            }

            // 通知外部回调
            banner.request.loader?.onAdClicked()
        }

        /**
         * Expand and collapse events are ignored.
         */
        override fun onAdExpanded(ad: MaxAd?) {
        }

        override fun onAdCollapsed(ad: MaxAd?) {
        }

        /**
         * A display failure only reads the message and checks adController: it neither destroys
         * the view nor notifies the loader, and isFirstShow stays as it was.
         */
        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
            StringDecoder.decode(-105967922315862L)
            error?.message
            AdState.getInstance().adController?.let {
            }
        }
    }


}
