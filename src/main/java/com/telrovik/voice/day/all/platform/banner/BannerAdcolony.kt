/*
 * Runs an AdColony banner as one banner source on top of the shared base class. load posts a
 * BannerLoadTask for this instance to the UI thread, and the nested listener then takes the SDK
 * callbacks and forwards them to the request's loader. A filled view is either put back into a
 * parent that is still attached, or wrapped with margins and passed to onAdRendered. A no-fill
 * tears this source down and, before the first display, calls loader.loadAd again with the same
 * request. isFirstShow gates the one-time display reporting and the daily count, and decides
 * whether a no-fill retries or reports failure.
 */
package com.telrovik.voice.day.all.platform.banner

import android.app.Activity
import android.view.ViewGroup
import ad.skip.AdState
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import app.codec.StringDecoder
import app.stats5.EventReporter
import ads.tasks.BannerLoadTask
import com.adcolony.sdk.AdColonyAdView
import com.adcolony.sdk.AdColonyAdViewListener
import com.adcolony.sdk.AdColonyZone
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import app.ads3.StatReporter

class BannerAdcolony(
    context: Activity,
    adId: String,
    adSource: String,
    adStatus: AdsStatus,
    adLoadersManager: AdLoadersManager,
    request: AdDispatcher
) : BaseBannerUtils(context, adId, adSource, adStatus, adLoadersManager, request) {
    /**
     * Set by the listener when a request is filled, and released and cleared by onDestroy.
     */
    var banner: AdColonyAdView? = null
    /**
     * Set on the first onShow while the activity is alive; from then on a no-fill ends in
     * onAdFailed instead of another loadAd.
     */
    var isFirstShow = false
    /**
     * Base teardown runs first, then the view is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (banner != null) {
            banner!!.destroy()
        }
        // Clearing the field makes a second onDestroy skip the view destroy.
        banner = null
    }

    /**
     * 加载
     */
    override fun load() {
        // Loading is posted as a task that holds this instance, so it runs on the UI thread; the
        // number is passed through unchanged.
        StatManager.getInstance()!!.postRunOnUiThread(BannerLoadTask(this, 3))
    }

    /**
     * One listener per banner, holding its owner so callbacks can update the owner's fields and
     * reach its request.
     */
    class BannerAdcolonyListener(private val owner: BannerAdcolony) :
        AdColonyAdViewListener() {
        override fun onRequestFilled(view: AdColonyAdView) {
            // log text and controller are read, but nothing is written out
            StringDecoder.decode(-111164832744022L)
            AdState.getInstance().adController
            // If the activity or this source is already gone when the fill arrives, the view is
            // never shown and the source is torn down instead.
            if (owner.activity.isDestroyed || owner.isDestroy) {
                owner.onDestroy()
                StringDecoder.decode(-111259322024534L)
                AdState.getInstance().adController
            } else {
                owner.banner = view
                var viewParent: ViewGroup? = null
                // The view may still sit in a parent, and ViewGroup.addView throws if the child
                // already has one, so it is detached first.
                if (owner.banner != null && owner.banner!!.parent != null) {
                    viewParent = owner.banner!!.parent as ViewGroup?
                    viewParent?.removeView(owner.banner)
                }
                //如果已存在布局，则不对外广播
                if (viewParent?.isAttachedToWindow == true) {
                    // Putting the view back into the same attached parent keeps it on screen
                    // without another onAdRendered.
                    viewParent.addView(owner.banner)
                } else {
                    // Otherwise the view is wrapped with margins and handed to the loader to
                    // place.
                    val defaultContentView = owner.addBannerMargin(owner.banner)
                    owner.request.loader?.onAdRendered(
                        owner,
                        defaultContentView
                    )
                }
            }
        }

        override fun onRequestNotFilled(zone: AdColonyZone) {
            super.onRequestNotFilled(zone)
            "${StringDecoder.decode(-111362401239638L)}$zone"
            AdState.getInstance().adController
            // Teardown runs before any retry, so banner is null when the next source starts.
            owner.onDestroy()
            // Before the first display, a no-fill moves on by calling loadAd. An exception there
            // is only printed, so the request gets no further callback.
            if (!owner.isFirstShow) {
                try {
                    owner.loader.loadAd(owner.request)
                } catch (throwable: Exception) {
                    throwable.printStackTrace()
                }
            } else {
                owner.request.loader?.onAdFailed()
            }
        }

        override fun onShow(view: AdColonyAdView) {
            super.onShow(view)
            StringDecoder.decode(-111474070389334L)
            AdState.getInstance().adController
            // With a destroyed activity, nothing is reported, and isFirstShow stays false.
            if (owner.activity.isDestroyed) {
                owner.activity.javaClass.toString()
                StringDecoder.decode(-111568559669846L)
                AdState.getInstance().adController
            } else if (!owner.isFirstShow) {
                owner.isFirstShow = true
                // Reporting needs a non-null controller, but onAdLoaded and the daily count below
                // run either way.
                if (AdState.getInstance().adController != null) {
                    EventReporter.reportEventWithFourValues(
                        StringDecoder.decode(-111598624440918L),
                        StringDecoder.decode(-111615804310102L),
                        owner.page,
                        StringDecoder.decode(-111637279146582L),
                        PlatformName.getName(owner.adsStatus.name),
                        StringDecoder.decode(-111680228819542L),
                        PlatformType.getName(
                            owner.adsStatus.type
                        ),
                        StringDecoder.decode(-111714588557910L),
                        StringDecoder.decode(-111766128165462L)
                    )
                    StatReporter.reportEventDefault(
                        owner.activity, owner.page, StringDecoder.decode(-111800487903830L),
                        PlatformName.getName(owner.adsStatus.name),
                        PlatformType.getName(
                            owner.adsStatus.type
                        ),
                        owner.adid
                    )
                }
                owner.request.loader?.onAdLoaded()
                owner.request.incrementTodayCount()
            }
        }

        /**
         * Clicks are not gated by isFirstShow. Each click is reported and forwarded.
         */
        override fun onClicked(ad: AdColonyAdView) {
            super.onClicked(ad)
            StringDecoder.decode(-111821962740310L)
            AdState.getInstance().adController
            if (AdState.getInstance().adController != null) {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-111907862086230L),
                    StringDecoder.decode(-111925041955414L),
                    owner.page,
                    StringDecoder.decode(-111946516791894L),
                    PlatformName.getName(owner.adsStatus.name),
                    StringDecoder.decode(-111989466464854L),
                    PlatformType.getName(
                        owner.adsStatus.type
                    ),
                    StringDecoder.decode(-112023826203222L),
                    StringDecoder.decode(-112075365810774L)
                )
                StatReporter.reportEventDefault(
                    owner.activity, owner.page, StringDecoder.decode(-112101135614550L),
                    PlatformName.getName(owner.adsStatus.name),
                    PlatformType.getName(
                        owner.adsStatus.type
                    ),
                    owner.adid
                )
            }
            owner.request.loader?.onAdClicked()
        }

        override fun onClosed(ad: AdColonyAdView) {
            super.onClosed(ad)
            StringDecoder.decode(-112122610451030L)
            AdState.getInstance().adController
            // Closing only notifies the loader. The view is not destroyed here.
            owner.request.loader?.onAdDismissed()
        }
    }
}
