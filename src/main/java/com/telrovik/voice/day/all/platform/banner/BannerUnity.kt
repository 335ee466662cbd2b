/*
 * Loads and shows a Unity Ads banner for a page, on top of the shared banner behaviour in
 * BaseBannerUtils. load() posts a BannerTask for this instance to the UI thread through
 * StatManager. When the SDK reports it is initialized, BannerInitListener builds a BannerView
 * sized by isBanner and starts loading it. BannerEventListener then places the loaded view,
 * reports clicks and the first load, and on failure tears the view down and either retries through
 * the loader manager or reports the failure to the request's loader. The callbacks share the
 * unityBanner field and the isFirstShow flag, which decide between retrying and giving up.
 */
package com.telrovik.voice.day.all.platform.banner

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ads.bridge.BannerTask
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
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

class BannerUnity(
    activity: Activity,
    page: String,
    adid: String,
    status: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseBannerUtils(activity, page, adid, status, loader, request) {

    /**
     * Created in onInitializationComplete; null before that and again after onDestroy.
     */
    var unityBanner: BannerView? = null
    /**
     * Set on the first render that gets past the destroyed checks. Once true, load failures no
     * longer retry through loadAd.
     */
    var isFirstShow = false

    /**
     * The base cleanup runs first. A second call skips the Unity part because the field is already
     * null.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (unityBanner != null) {
            unityBanner!!.destroy()
            unityBanner = null
        }
    }

    /**
     * The !! throws if StatManager has no instance yet; the actual work is queued on the UI
     * thread.
     */
    override fun load() {
        val instance = StatManager.getInstance()!!
        instance.postRunOnUiThread(BannerTask(this, 0))
    }

    /**
     * The listener passed in is attached to every BannerView this class creates, so view events
     * reach it only after initialization completes.
     */
    class BannerInitListener(private val loader: BannerUnity, private val listener: BannerView.IListener?) : IUnityAdsInitializationListener {

        override fun onInitializationComplete() {
            // With isBanner true the view is 320x50; otherwise it is 300x250.
            val bw = if (loader.isBanner) 320 else 300
            val bh = if (loader.isBanner) 50 else 250
            loader.unityBanner = BannerView(loader.activity, loader.adid, UnityBannerSize(bw, bh))
            loader.unityBanner!!.setListener(listener)
            loader.unityBanner!!.load()
        }

        override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?) {
            StringBuilder().append(StringDecoder.decode(-112689546134102L)).append(error)
                .append(StringDecoder.decode(-112942949204566L)).append(message)
            val controller = AdState.instance.adController
            // Clears any existing view before deciding whether to retry, so a retry starts from an
            // empty unityBanner.
            loader.onDestroy()
            // Retry through the loader unless the banner has already been shown once
            if (!loader.isFirstShow) {
                try {
                    loader.loader.loadAd(loader.request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    class BannerEventListener(private val loader: BannerUnity) : BannerView.IListener {

        /**
         * The click is reported to EventReporter and StatReporter only when adController is
         * non-null.
         */
        override fun onBannerClick(bannerView: BannerView) {
            StringDecoder.decode(-113965151421014L)
            val controller = AdState.instance.adController
            if (AdState.instance.adController != null) {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-114038165865046L), StringDecoder.decode(-114055345734230L),
                    loader.page, StringDecoder.decode(-114076820570710L), PlatformName.getName(
                        loader.adsStatus.name
                    ), StringDecoder.decode(-114119770243670L), PlatformType.getName(loader.adsStatus.type),
                    StringDecoder.decode(-114154129982038L), StringDecoder.decode(-114205669589590L)
                )
                StatReporter.reportEventDefault(
                    loader.activity,
                    loader.page,
                    StringDecoder.decode(-114231439393366L),
                    PlatformName.getName(loader.adsStatus.name),
                    PlatformType.getName(loader.adsStatus.type),
                    loader.adid
                )
            }
            // The loader's onAdClicked still runs even when no controller exists.
            loader.request.loader?.let {
                loader.adsStatus
                loader.page
                loader.adid
                it.onAdClicked()
            }
        }


        /**
         * Unlike an initialization failure, a load failure after the first show is passed to the
         * request's loader as onAdFailed instead of being dropped.
         */
        override fun onBannerFailedToLoad(bannerView: BannerView, bannerErrorInfo: BannerErrorInfo) {
            StringBuilder().append(StringDecoder.decode(-113582899331670L)).append(bannerView.placementId)
                .append(StringDecoder.decode(-113832007434838L)).append(bannerErrorInfo.errorCode)
                .append(StringDecoder.decode(-113896431944278L)).append(bannerErrorInfo.errorMessage)
            val controller = AdState.instance.adController
            loader.onDestroy()
            if (!loader.isFirstShow) {
                try {
                    loader.loader.loadAd(loader.request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                loader.request.loader?.onAdFailed()
            }
        }

        override fun onBannerLeftApplication(bannerView: BannerView) {
            StringBuilder().append(StringDecoder.decode(-114295863902806L)).append(bannerView.placementId)
            val controller = AdState.instance.adController
        }

        override fun onBannerLoaded(bannerView: BannerView) {
            StringDecoder.decode(-113011668681302L)
            val controller = AdState.instance.adController
            // If the activity or this loader is already destroyed, the freshly loaded view is
            // destroyed and nothing is shown or reported.
            if (loader.activity.isDestroyed || loader.isDestroy) {
                loader.onDestroy()
                StringDecoder.decode(-113093273059926L)
                val controller2 = AdState.instance.adController
                return
            }
            // Detach the banner from a previous parent, if any
            var vp: ViewGroup? = null
            if (loader.unityBanner != null) {
                // BannerView is used as a View here, so removing it from its old parent keeps it
                // from being attached twice.
                val view = loader.unityBanner as View?
                if (view!!.parent != null) {
                    val parent = loader.unityBanner
                    vp = parent!!.parent as ViewGroup?
                    vp?.removeView(loader.unityBanner)
                }
            }
            // Re-adding to a parent that is still attached skips the margin wrapper, the resizing
            // and every callback below, so onAdRendered and onAdLoaded do not fire on this path.
            if (vp != null && vp.isAttachedToWindow) {
                vp.addView(loader.unityBanner)
            } else {
                // The container height is the banner height plus 20 dp, converted to pixels: 70 dp
                // for a 50-high banner, 270 dp for a 250-high one.
                val bannerView = loader.addBannerMargin(loader.unityBanner)
                val screenHeight = AdDisplayHelper.dpToPx(loader.activity, if(loader.isBanner) 70 else 270)
                // Existing layout params keep their width and only have their height replaced; new
                // params fill the parent's width.
                val lp = bannerView.layoutParams ?: ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    screenHeight
                )
                lp.height = screenHeight
                bannerView.layoutParams = lp

                // The wrapped view is handed over on every load that reaches this point, before
                // the first-show check.
                loader.request.loader?.let {
                    loader.adsStatus
                    loader.page
                    loader.adid
                    it.onAdRendered(loader, bannerView)
                }
                StringDecoder.decode(-113161992536662L)
                val controller3 = AdState.instance.adController
                // A second destroyed check after rendering stops the stats and counting if the
                // activity went away in the meantime.
                if (loader.activity.isDestroyed) {
                    loader.activity.javaClass.toString()
                    StringDecoder.decode(-113243596915286L)
                    val controller4 = AdState.instance.adController
                    return
                }
                // Only the first successful render of this instance reports the load, calls
                // onAdLoaded and counts it; later reloads only render.
                if (!loader.isFirstShow) {
                    loader.isFirstShow = true
                    if (AdState.instance.adController != null) {
                        EventReporter.reportEventWithFourValues(
                            StringDecoder.decode(-113273661686358L), StringDecoder.decode(-113290841555542L),
                            loader.page, StringDecoder.decode(-113312316392022L), PlatformName.getName(
                                loader.adsStatus.name
                            ), StringDecoder.decode(-113355266064982L), PlatformType.getName(loader.adsStatus.type),
                            StringDecoder.decode(-113389625803350L), StringDecoder.decode(-113441165410902L)
                        )
                        StatReporter.reportEventDefault(
                            loader.activity,
                            loader.page,
                            StringDecoder.decode(-113475525149270L),
                            PlatformName.getName(loader.adsStatus.name),
                            PlatformType.getName(loader.adsStatus.type),
                            loader.adid
                        )
                    }
                    loader.request.loader?.let {
                        loader.adsStatus
                        loader.page
                        loader.adid
                        it.onAdLoaded()
                    }
                    // Runs at most once per instance because isFirstShow was set just above.
                    loader.request.incrementTodayCount()
                }
            }
        }
    }

}
