/*
 * Loads an InMobi banner for one page and ad unit, reports its first display and its clicks, and
 * hands the rendered view to the dispatcher's listener. load() initialises the SDK when needed,
 * then loadRequest() builds the banner on the UI thread, and BannerAdListener takes over from the
 * SDK callbacks. Those callbacks share two fields of the outer object: imobiBannerView and
 * isFirstShow. A failed init, a failed build, or a failed load before the first display asks
 * loader to try the next source with the same request; a load failure after that only notifies the
 * listener. onDestroy cancels the timeout and releases the banner, and both load callbacks may
 * call it.
 */
package com.telrovik.voice.day.all.platform.banner

import android.app.Activity
import android.view.ViewGroup
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import app.codec.StringDecoder
import app.stats5.EventReporter
import app.ads3.StatReporter
import ad.skip.AdState
import ads.tracking.AdDisplayHelper
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.listeners.BannerAdEventListener
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import org.json.JSONException
import org.json.JSONObject

/**
 * All constructor arguments go to BaseBannerUtils, and the listener and loadRequest read them back
 * from there.
 */
class BannerInmobi(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher,
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * When the SDK is already initialised the request goes out at once; otherwise the banner
     * request is made only from the init callback, after init has finished.
     */
    override fun load() {
        if (InMobiSdk.isSDKInitialized()) {
            loadRequest()
        } else {
            // If a JSONException is thrown while filling the consent object, it is only printed,
            // and init still runs with whatever keys were already set.
            val consent = JSONObject()
            try {
                consent.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, false)
                consent.put(StringDecoder.decode(-106242800222806L), StringDecoder.decode(-106264275059286L))
                consent.put(InMobiSdk.IM_GDPR_CONSENT_IAB, StringDecoder.decode(-106272864993878L))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Init receives the application context, while the banner itself is later built with
            // the activity in loadRequest.
            val context = activity.applicationContext
            // The ad config may still be unset when the SDK is initialised
            AdState.getInstance().adController
            InMobiSdk.init(
                context,
                "YOUR_INMOBI_ACCOUNT_ID", consent, object : SdkInitializationListener {
                    // A non-null error means init failed, and then this ad source is skipped for
                    // this request.
                    override fun onInitializationComplete(error: Error?) {
                        if (error != null) {
                            StringDecoder.decode(-112569287049814L) + error.message
                            AdState.getInstance().adController
                            // a failed init still falls through to the next ad source
                            try {
                                // Exceptions from loadAd are printed here so they do not propagate
                                // out of the SDK callback.
                                loader.loadAd(request)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            StringDecoder.decode(-112629416591958L)
                            AdState.getInstance().adController
                            // loadRequest posts its work to the UI thread, so the thread this
                            // callback runs on does not matter.
                            loadRequest()
                        }
                    }
                })
        }
    }

    /**
     * Set by loadRequest, read by the success callback for layout, and destroyed and nulled by
     * onDestroy.
     */
    var imobiBannerView: InMobiBanner? = null

    /**
     * 是否第一次展示成功了
     */
    var isFirstShow = false

    /**
     * A new listener is attached on each loadRequest. isFirstShow lives on the outer object, so
     * every listener created for it sees the same flag.
     */
    class BannerAdListener(val inmobi: BannerInmobi) : BannerAdEventListener() {
        override fun onAdDisplayed(bannerAd: InMobiBanner) {
            super.onAdDisplayed(bannerAd)
            StringDecoder.decode(-109601464648278L)
            AdState.getInstance().adController

            // A display after the activity is destroyed is ignored: no stats are sent, the
            // listener is not called and the count is not incremented.
            if (inmobi.activity.isDestroyed) {
                inmobi.activity.javaClass.toString()
                StringDecoder.decode(-109687363994198L)
                AdState.getInstance().adController
                return
            }
            // Only the first display does any work. For example, a banner that refreshes three
            // times reports stats, calls onAdLoaded and increments the daily count just once.
            if (!inmobi.isFirstShow) {
                inmobi.isFirstShow = true
                // Stats need an ad controller, but onAdLoaded and incrementTodayCount run even
                // without one.
                if (AdState.getInstance().adController != null) {
                    EventReporter.reportEventWithFourValues(
                        StringDecoder.decode(-109717428765270L), StringDecoder.decode(-109734608634454L),
                        inmobi.page, StringDecoder.decode(-109756083470934L),
                        PlatformName.getName(inmobi.adsStatus.name), StringDecoder.decode(-109799033143894L),
                        PlatformType.getName(inmobi.adsStatus.type), StringDecoder.decode(-109833392882262L),
                        StringDecoder.decode(-109884932489814L)
                    )
                    StatReporter.reportEventDefault(
                        inmobi.activity, inmobi.page, StringDecoder.decode(-109919292228182L),
                        PlatformName.getName(inmobi.adsStatus.name), PlatformType.getName(inmobi.adsStatus.type),
                        inmobi.adid
                    )
                }
                val listener = inmobi.request.loader
                if (listener != null) {
                    inmobi.adsStatus
                    inmobi.page
                    inmobi.adid
                    listener.onAdLoaded()
                }
                inmobi.request.incrementTodayCount()
            }
        }

        /**
         * The banner is destroyed first. Before any display, the loader then moves on to the next
         * source with the same request; after a display, only onAdFailed is raised.
         */
        override fun onAdLoadFailed(bannerAd: InMobiBanner, requestStatus: InMobiAdRequestStatus) {
            super.onAdLoadFailed(bannerAd, requestStatus)
            StringDecoder.decode(-109305111904854L)
            requestStatus.message
            AdState.getInstance().adController
            inmobi.onDestroy()
            if (!inmobi.isFirstShow) {
                try {
                    inmobi.loader.loadAd(inmobi.request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                // 仅上报失败
                inmobi.request.loader?.onAdFailed()
            }
        }

        /**
         * The timeout is cancelled before anything else, so the early return for a destroyed
         * activity or object still cancels it.
         */
        override fun onAdLoadSucceeded(ad: InMobiBanner, adMetaInfo: AdMetaInfo) {
            super.onAdLoadSucceeded(ad, adMetaInfo)
            inmobi.cancelTimeout()
            StringDecoder.decode(-109429665956438L)
            AdState.getInstance().adController
            if (inmobi.activity.isDestroyed || inmobi.isDestroy) {
                inmobi.onDestroy()
                StringDecoder.decode(-109515565302358L)
                AdState.getInstance().adController
                return
            }

            // If the banner already has a parent, it is detached, and the parent is kept to choose
            // between re-adding the banner and rendering it fresh.
            var parent: ViewGroup? = null
            if (inmobi.imobiBannerView != null && inmobi.imobiBannerView!!.parent != null) {
                parent = inmobi.imobiBannerView!!.parent as ViewGroup
                if (parent != null) {
                    parent.removeView(inmobi.imobiBannerView)
                }
            }
            // With no parent, or a parent no longer attached to a window, the view is wrapped by
            // addBannerMargin, sized and given to onAdRendered. Otherwise it goes back into the
            // same parent without a new onAdRendered call.
            if (parent == null || !parent.isAttachedToWindow) {
                val view = inmobi.addBannerMargin(inmobi.imobiBannerView)
                val height: Int
                // The height is 70 dp when isBanner is set and 250 dp otherwise, passed through
                // dpToPx before use.
                if (inmobi.isBanner) {
                    height = AdDisplayHelper.dpToPx(inmobi.activity, 70)
                } else {
                    height = AdDisplayHelper.dpToPx(inmobi.activity, 250)
                }

                // Existing layout params are kept and only their height is replaced; when there
                // are none, new ones get a match-parent width.
                var layoutParams = view.layoutParams
                if (layoutParams == null) {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height
                    )
                }

                layoutParams.height = height
                view.layoutParams = layoutParams
                val listener = inmobi.request.loader
                if (listener != null) {
                    inmobi.adsStatus
                    inmobi.page
                    inmobi.adid
                    listener.onAdRendered(inmobi, view)
                }
            } else {
                parent!!.addView(inmobi.imobiBannerView)
            }

            // The animation type is set on the banner whichever branch ran above.
            inmobi.imobiBannerView!!.setAnimationType(InMobiBanner.AnimationType.ROTATE_HORIZONTAL_AXIS)
        }

        /**
         * Unlike display, clicks have no first-time guard: every click reports stats when an ad
         * controller exists and always forwards onAdClicked.
         */
        override fun onAdClicked(bannerAd: InMobiBanner, params: Map<Any, Any>?) {
            super.onAdClicked(bannerAd, params)
            StringDecoder.decode(-109940767064662L)
            AdState.getInstance().adController

            if (AdState.getInstance().adController != null) {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-110018076475990L), StringDecoder.decode(-110035256345174L),
                    inmobi.page, StringDecoder.decode(-110056731181654L),
                    PlatformName.getName(inmobi.adsStatus.name), StringDecoder.decode(-110099680854614L),
                    PlatformType.getName(inmobi.adsStatus.type), StringDecoder.decode(-110134040592982L),
                    StringDecoder.decode(-110185580200534L)
                )
                StatReporter.reportEventDefault(
                    inmobi.activity, inmobi.page, StringDecoder.decode(-110211350004310L),
                    PlatformName.getName(inmobi.adsStatus.name), PlatformType.getName(inmobi.adsStatus.type),
                    inmobi.adid
                )
            }
            // 记录用户点击了广告
            val listener = inmobi.request.loader
            if (listener != null) {
                inmobi.adsStatus
                inmobi.page
                inmobi.adid
                listener.onAdClicked()
            }
        }

        /**
         * A dismissal is forwarded to the listener only while the activity is still alive.
         */
        override fun onAdDismissed(bannerAd: InMobiBanner) {
            super.onAdDismissed(bannerAd)
            StringDecoder.decode(-110232824840790L)
            AdState.getInstance().adController

            if (inmobi.activity.isDestroyed) {
                inmobi.activity.javaClass.toString()
                StringDecoder.decode(-110344493990486L)
                AdState.getInstance().adController
                return
            }
            val listener = inmobi.request.loader
            if (listener != null) {
                inmobi.adsStatus
                inmobi.page
                inmobi.adid
                listener.onAdDismissed()
            }
        }
    }

    /**
     * The banner is built inside postRunOnUiThread. adid is parsed as a long placement id, the
     * size is fixed at 320 by 50, and the listener is attached before load. Any exception sends
     * the request to the next source; for example, an adid of "abc" makes parseLong throw
     * NumberFormatException.
     */
    fun loadRequest() {
        StatManager.getInstance().postRunOnUiThread {
            try {
                imobiBannerView = InMobiBanner(activity, java.lang.Long.parseLong(adid))
                imobiBannerView!!.setBannerSize(320, 50)
                imobiBannerView!!.setListener(BannerAdListener(this@BannerInmobi))
                imobiBannerView!!.load()
            } catch (e: Exception) {
                e.printStackTrace()
                loader.loadAd(request)
            }
        }
    }

    /**
     * Base cleanup and cancelTimeout run on every call, but the banner is destroyed only once,
     * because the reference is nulled after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        if (imobiBannerView != null) {
            imobiBannerView!!.destroy()
            imobiBannerView = null
        }
    }
}
