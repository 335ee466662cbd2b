/*
 * Loads and shows a Vungle banner for one placement and reports its lifecycle to the dispatcher's
 * listener. load initialises the SDK first if needed. loadRequest then runs on the UI thread: it
 * resets the base class's load flags, arms the timeout and asks Banners to load with a size chosen
 * from the ad type. LoadCallback receives the load result and fetches the banner view with a
 * PlayAdCallback that reports views, clicks, dismissal and errors. It then either puts the view
 * back into its old attached parent or wraps it in the margin layout and passes it to
 * onAdRendered. vungleBannerView and isFirstShow are the state shared by these paths, and failures
 * before the first view send the request back to the manager's loadAd.
 */
package com.telrovik.voice.day.all.platform.banner

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import app.codec.StringDecoder
import ad.skip.AdState
import ads.tracking.AdDisplayHelper
import app.stats5.EventReporter
import app.ads3.StatReporter
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import com.telrovik.voice.day.all.utils.RemoteAppConfig
import com.vungle.warren.AdConfig
import com.vungle.warren.BannerAdConfig
import com.vungle.warren.Banners
import com.vungle.warren.InitCallback
import com.vungle.warren.LoadAdCallback
import com.vungle.warren.PlayAdCallback
import com.vungle.warren.Vungle
import com.vungle.warren.VungleBanner
import com.vungle.warren.error.VungleException
import kotlin.jvm.internal.Ref

/**
 * Banner loader for Vungle. It initialises the SDK when needed, then requests a banner for the
 * loader's ad id (the Vungle placement).
 */
class BannerVungle(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    /**
     * Set by LoadCallback.onAdLoad from Banners.getBanner. onDestroy calls destroyAd on it and
     * clears it, so it is null before a load and after every error path.
     */
    var vungleBannerView: VungleBanner? = null
    /**
     * Becomes true on the first onAdViewed and is never reset here. Once it is true, play errors
     * report onAdFailed instead of reloading, and later views no longer report events or raise the
     * daily count.
     */
    var isFirstShow = false
    override fun load() {
        // When the SDK is already initialised, init is skipped. Otherwise loadRequest runs only
        // from the init success callback.
        if (Vungle.isInitialized()) {
            loadRequest()
        } else {
            // the ad controller may still be unset before Vungle is initialised
            AdState.getInstance().adController
            Vungle.init("YOUR_VUNGLE_APP_ID", activity.getApplicationContext(), object : InitCallback {
                override fun onSuccess() {
                    // the decoded debug message is not output
                    StringDecoder.decode(-101075954565718L)
                    AdState.getInstance().adController
                    loadRequest()
                }

                // On init failure the request goes back to the manager's loadAd. An exception from
                // that call is printed and swallowed, so the callback still returns normally.
                override fun onError(throwable: VungleException?) {
                    if (throwable != null) {
                        throwable.printStackTrace()
                        StringBuilder().append(StringDecoder.decode(-101136084107862L))
                            .append(throwable.message)
                        AdState.getInstance().adController
                    }
                    try {
                        loader.loadAd(request)
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }

                override fun onAutoCacheAdAvailable(placementId: String?) {
                    StringDecoder.decode(-101196213650006L)
                    AdState.getInstance().adController
                }
            })
        }
    }

    /**
     * Runs the base teardown, removes any pending timeout and destroys the banner view. The error
     * paths in LoadCallback call this too, so it must cope with vungleBannerView already being
     * null.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        if (vungleBannerView != null) {
            vungleBannerView!!.destroyAd()
            vungleBannerView = null
        }
    }

    fun loadRequest() {
        // The body is posted to the UI thread through StatManager, so the flags and the timeout
        // are set there and not on the caller's thread.
        StatManager.getInstance()!!.postRunOnUiThread({
            isTimeout = false
            isFinishLoad = false
            loadTime = System.currentTimeMillis()
            // Any earlier timeout is removed before posting, so at most one timeoutTask is pending
            // per instance. It fires after RemoteAppConfig.timeoutMillis unless cancelTimeout runs
            // first; a timeout of zero or less disables it, as for the other banners.
            AdState.getInstance().mainHandler.removeCallbacks(timeoutTask)
            if (RemoteAppConfig.timeoutMillis > 0) AdState.getInstance().mainHandler.postDelayed(timeoutTask, RemoteAppConfig.timeoutMillis)
            // configRef carries the same BannerAdConfig to loadBanner and, through LoadCallback,
            // to the later getBanner call, so both calls use one ad size.
            val configRef: Ref.ObjectRef<BannerAdConfig> = Ref.ObjectRef()
            var adSize = AdConfig.AdSize.VUNGLE_MREC
            // Type-1 banners use BANNER_SHORT; every other type is a medium rectangle.
            if (isBanner) {
                adSize = AdConfig.AdSize.BANNER_SHORT
            }
            configRef.element = BannerAdConfig()
            configRef.element!!.setAdSize(adSize)
            // The result arrives in LoadCallback: onAdLoad on success, onError on failure.
            Banners.loadBanner(adid, configRef.element, LoadCallback(this, configRef))
        })
    }

    /**
     * Handles the outcome of one loadBanner call for its BannerVungle; each loadRequest creates a
     * new instance.
     */
    class LoadCallback(vungle: BannerVungle, val configRef: Ref.ObjectRef<BannerAdConfig>) :
        LoadAdCallback {
        val vungle: BannerVungle

        init {
            this.vungle = vungle
        }

        override fun onAdLoad(placementId: String?) {
            // A null placement id is ignored completely: no view is fetched, the timeout is not
            // cancelled and no fallback load is made.
            if (placementId != null) {
                // getBanner can return null; that case is handled in the else branch further down.
                vungle.vungleBannerView = Banners.getBanner(
                    placementId,
                    configRef.element,
                    object : PlayAdCallback {
                        // Only this one-argument onAdEnd reports dismissal; the three-argument
                        // overload below is empty.
                        override fun onAdEnd(placementId: String?) {
                            // the decoded debug message is not output
                            StringDecoder.decode(-102510473642582L)
                            AdState.getInstance().adController
                            // Callbacks that arrive after the activity is destroyed are dropped
                            // without notifying the listener.
                            if (vungle.activity.isDestroyed()) {
                                vungle.activity.javaClass.toString()
                                StringDecoder.decode(-102622142792278L)
                                AdState.getInstance().adController
                                return
                            }
                            val listener = vungle.request.loader
                            if (listener != null) {
                                vungle.adsStatus
                                vungle.page
                                vungle.adid
                                listener.onAdDismissed()
                            }
                        }

                        override fun onAdStart(placementId: String?) {}
                        override fun onAdEnd(placementId: String?, completed: Boolean, isCTAClicked: Boolean) {}
                        override fun onAdViewed(placementId: String?) {
                            StringDecoder.decode(-103030164685398L)
                            AdState.getInstance().adController
                            if (vungle.activity.isDestroyed()) {
                                vungle.activity.javaClass.toString()
                                StringDecoder.decode(-103116064031318L)
                                AdState.getInstance().adController
                                return
                            }
                            // Only the first view reports the two stat events, calls onAdLoaded
                            // and calls incrementTodayCount. For example, a banner viewed three
                            // times counts once toward today's total.
                            if (!vungle.isFirstShow) {
                                vungle.isFirstShow = true
                                // The stat events need a non-null ad controller, but onAdLoaded
                                // and the count run either way.
                                if (AdState.getInstance().adController != null) {
                                    EventReporter.reportEventWithFourValues(
                                        StringDecoder.decode(-103146128802390L),
                                        StringDecoder.decode(-103163308671574L),
                                        vungle.page,
                                        StringDecoder.decode(-103184783508054L),
                                        PlatformName.getName(vungle.adsStatus.name),
                                        StringDecoder.decode(-103227733181014L),
                                        PlatformType.getName(vungle.adsStatus.type),
                                        StringDecoder.decode(-103262092919382L),
                                        StringDecoder.decode(-103313632526934L)
                                    )
                                    StatReporter.reportEventDefault(
                                        vungle.activity,
                                        vungle.page,
                                        StringDecoder.decode(-103347992265302L),
                                        PlatformName.getName(vungle.adsStatus.name),
                                        PlatformType.getName(vungle.adsStatus.type),
                                        vungle.adid
                                    )
                                }
                                val listener = vungle.request.loader
                                if (listener != null) {
                                    vungle.adsStatus
                                    vungle.page
                                    vungle.adid
                                    listener.onAdLoaded()
                                }
                                vungle.request.incrementTodayCount()
                            }
                        }

                        override fun onAdClick(placementId: String?) {
                            StringDecoder.decode(-102652207563350L)
                            AdState.getInstance().adController
                            // Every click is reported, because nothing here gates clicks on a flag
                            // the way isFirstShow gates views.
                            if (AdState.getInstance().adController != null) {
                                EventReporter.reportEventWithFourValues(
                                    StringDecoder.decode(-102729516974678L),
                                    StringDecoder.decode(-102746696843862L),
                                    vungle.page,
                                    StringDecoder.decode(-102768171680342L),
                                    PlatformName.getName(vungle.adsStatus.name),
                                    StringDecoder.decode(-102811121353302L),
                                    PlatformType.getName(vungle.adsStatus.type),
                                    StringDecoder.decode(-102845481091670L),
                                    StringDecoder.decode(-102897020699222L)
                                )
                                StatReporter.reportEventDefault(
                                    vungle.activity,
                                    vungle.page,
                                    StringDecoder.decode(-102922790502998L),
                                    PlatformName.getName(vungle.adsStatus.name),
                                    PlatformType.getName(vungle.adsStatus.type),
                                    vungle.adid
                                )
                            }
                            val listener = vungle.request.loader
                            if (listener != null) {
                                vungle.adsStatus
                                vungle.page
                                vungle.adid
                                listener.onAdClicked()
                            }
                        }

                        override fun onAdLeftApplication(placementId: String?) {}
                        override fun onAdRewarded(placementId: String?) {}
                        override fun onError(placementId: String?, throwable: VungleException?) {
                            StringDecoder.decode(-102931380437590L)
                            if (throwable != null) {
                                throwable.exceptionCode
                            }
                            AdState.getInstance().adController
                            // A play error destroys the view. Before any view it retries through
                            // the manager; after a view it tells the listener onAdFailed instead.
                            vungle.onDestroy()
                            if (!vungle.isFirstShow) {
                                try {
                                    vungle.loader.loadAd(vungle.request)
                                } catch (e1: Exception) {
                                    e1.printStackTrace()
                                }
                            } else {
                                val listener = vungle.request.loader
                                if (listener != null) {
                                    listener.onAdFailed()
                                }
                            }
                        }

                        override fun creativeId(creativeId: String?) {}
                    })
                if (vungle.vungleBannerView != null) {
                    // The timeout is cancelled as soon as a view exists, before the destroyed
                    // check, so the timeout task cannot also fire for this load.
                    vungle.cancelTimeout()
                    // the decoded debug message is not output
                    StringDecoder.decode(-107806168318550L)
                    AdState.getInstance().adController
                    // If the activity or this loader was destroyed during the load, the new view
                    // is destroyed and nothing is rendered or reported.
                    if (vungle.activity.isDestroyed() || vungle.isDestroy()) {
                        vungle.onDestroy()
                        StringDecoder.decode(-107892067664470L)
                        AdState.getInstance().adController
                        return
                    }
                    var parent: ViewGroup? = null
                    // A view that still has a parent is detached first, because addView on either
                    // path below throws if the view already has a parent.
                    if (vungle.vungleBannerView != null && vungle.vungleBannerView!!.getParent() != null) {
                        parent = vungle.vungleBannerView!!.parent as ViewGroup?
                        if (parent != null) {
                            parent.removeView(vungle.vungleBannerView)
                        }
                    }
                    // If the old parent is still attached, the banner goes back into it and
                    // onAdRendered is not called. A detached or missing parent leads to a new
                    // wrapper instead.
                    if (parent != null && parent.isAttachedToWindow()) {
                        parent.addView(vungle.vungleBannerView)
                    } else {
                        val rootView: View = vungle.addBannerMargin(vungle.vungleBannerView)
                        val layoutHeight: Int
                        // The wrapper is 70 dp high for type-1 banners and 270 dp for every other
                        // type, converted to pixels by dpToPx.
                        layoutHeight = if (vungle.isBanner) {
                            AdDisplayHelper.dpToPx(vungle.activity, 70)
                        } else {
                            AdDisplayHelper.dpToPx(vungle.activity, 270)
                        }
                        var layoutParams: ViewGroup.LayoutParams? = rootView.getLayoutParams()
                        // The root was inflated with a null parent, so it may have no layout
                        // params. In that case full-width params with the chosen height are
                        // created; existing params only get their height replaced.
                        if (layoutParams == null) {
                            layoutParams = ViewGroup.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                layoutHeight
                            )
                        }
                        layoutParams.height = layoutHeight
                        rootView.setLayoutParams(layoutParams)
                        val listener = vungle.request.loader
                        if (listener != null) {
                            vungle.adsStatus
                            vungle.page
                            vungle.adid
                            // onAdRendered receives the margin wrapper, not the bare banner view.
                            listener.onAdRendered(vungle, rootView)
                        }
                    }
                } else {
                    // getBanner returned no view. This is handled like a load error: the request
                    // is retried only if nothing has been shown yet.
                    StringDecoder.decode(-107965082108502L)
                    AdState.getInstance().adController
                    vungle.cancelTimeout()
                    vungle.onDestroy()
                    if (!vungle.isFirstShow) {
                        try {
                            vungle.loader.loadAd(vungle.request)
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                        }
                    }
                }
            }
        }

        /**
         * On load failure, any view is destroyed and, if no view has been seen yet, the request is
         * retried through the manager. After a first view this path stays silent, unlike the
         * play-error path, which reports onAdFailed.
         */
        override fun onError(placementId: String?, exception: VungleException?) {
            StringDecoder.decode(-108136880800342L)
            if (exception != null) {
                exception.exceptionCode
            }
            AdState.getInstance().adController
            vungle.onDestroy()
            if (!vungle.isFirstShow) {
                try {
                    vungle.loader.loadAd(vungle.request)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        }
    }
}
