/*
 * Wraps a Mintegral MBBannerView in the app's banner base class: load() builds and starts the view
 * on the UI thread, and the nested listener turns SDK callbacks into calls on the request's
 * loader. The lifecycle overrides pass pause, resume and destroy to whichever view is current, and
 * destroy also releases and clears it. isFirstShow links the callbacks: the first impression sets
 * it, and after that a failed load reports onAdFailed instead of retrying through the loaders
 * manager. A successful load either re-adds the view to its old, still attached parent or hands a
 * sized wrapper to onAdRendered.
 */
package com.telrovik.voice.day.all.platform.banner

import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import ad.skip.AdState
import android.app.Activity
import android.view.ViewGroup
import app.codec.StringDecoder
import com.mbridge.msdk.out.BannerAdListener
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import com.mbridge.msdk.out.MBridgeIds
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import ads.tracking.AdDisplayHelper
import app.stats5.EventReporter
import app.ads3.StatReporter

class BannerMintegral(
    activity: Activity, page: String, adid: String, adsStatus: AdsStatus,
    loader: AdLoadersManager, request: AdDispatcher
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {

    @JvmField
    var mbBannerView: MBBannerView? = null
    /**
     * Starts false, and this class only sets it to true, in the first onLogImpression. It decides
     * whether onLoadFailed retries or reports a failure.
     */
    var isFirstShow = false

    /**
     * The base class is destroyed first, then the view is released. The null check makes repeated
     * calls harmless, which matters because the listener also calls this on failed loads and on
     * loads that finish after a destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mbBannerView != null) {
            mbBannerView!!.release()
            mbBannerView = null
        }
    }

    /**
     * Before the first load() or after onDestroy() there is no view, so only the base class is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        if (mbBannerView != null) {
            mbBannerView!!.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (mbBannerView != null) {
            mbBannerView!!.onResume()
        }
    }

    /**
     * Each call builds a new view and stores it in mbBannerView in place of the previous one.
     */
    override fun load() {
        // The banner view has to be created and loaded on the UI thread
        StatManager.getInstance()!!.postRunOnUiThread(Runnable {
            val bannerView = MBBannerView(activity)
            // isBanner (from the base class) chooses the standard banner size. Otherwise the
            // medium size is used.
            bannerView.init(
                BannerSize(if (isBanner) BannerSize.STANDARD_TYPE else BannerSize.MEDIUM_TYPE, 0, 0),
                "",
                adid
            )
            // The listener keeps a reference to this banner and reads its fields and the request's
            // loader on every callback.
            bannerView.setBannerAdListener(MbBannerListener(this))
            // The view is stored before load() so that the callbacks can find it through
            // banner.mbBannerView.
            mbBannerView = bannerView
            bannerView.load()
        })
    }


    /**
     * Maps Mintegral banner events onto the request's loader callbacks and the analytics
     * reporters.
     */
    class MbBannerListener(val banner: BannerMintegral) : BannerAdListener {

        override fun onLoadSuccessed(ids: MBridgeIds) {
            StringDecoder.decode(-99216233726550L)

            val ctrl = AdState.getInstance().adController
            // Rendering only goes ahead while both the activity and this banner are alive.
            // Otherwise the banner is torn down.
            if (!banner.activity.isDestroyed && !banner.isDestroy) {
                // Re-attach to the previous parent while it is still on screen,
                // otherwise wrap the view with margins and hand it to the listener
                var parent: ViewGroup? = null
                if (banner.mbBannerView != null) {
                    if (banner.mbBannerView!!.parent != null) {
                        parent = banner.mbBannerView!!.parent as ViewGroup?
                        parent?.removeView(banner.mbBannerView)
                    }
                }
                // The view has no parent, or its old parent has left the window. In that case it
                // is wrapped and handed to the loader as a new render. An attached parent just
                // gets the view back.
                if (parent == null || !parent.isAttachedToWindow) {
                    val bannerView = banner.addBannerMargin(banner.mbBannerView)
                    // 70 dp for the banner size and 270 dp for the medium size, matching the
                    // BannerSize chosen in load().
                    val height = if (banner.isBanner) {
                        AdDisplayHelper.dpToPx(banner.activity, 70)
                    } else {
                        AdDisplayHelper.dpToPx(banner.activity, 270)
                    }
                    var params = bannerView.layoutParams
                    // Layout params from the wrapper are reused, keeping their width. Only when
                    // there are none does the width default to MATCH_PARENT. The height is
                    // overwritten either way.
                    if (params == null) {
                        params = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            height
                        )
                    }
                    params.height = height
                    bannerView.layoutParams = params
                    // With no loader attached, the rendered view is not passed on anywhere.
                    val listener = banner.request.loader
                    if (listener != null) {
                        banner.adsStatus
                        banner.page
                        banner.adid
                        listener.onAdRendered(
                            banner,
                            bannerView
                        )
                    }
                } else {
                    parent.addView(banner.mbBannerView)
                }
            } else {
                // Releases the view that finished loading after the activity or banner was
                // destroyed.
                banner.onDestroy()
                StringDecoder.decode(-99315017974358L)
                AdState.getInstance().adController
            }
        }

        override fun onLoadFailed(ids: MBridgeIds, message: String) {
            StringDecoder.decode(-99087384707670L) + message

            val ctrl = AdState.getInstance().adController
            // The failed view is released before any retry, so a retry starts from a null
            // mbBannerView.
            banner.onDestroy()
            // Before any impression, the loaders manager is asked to load this request again, and
            // exceptions from it are only printed. Once the banner has been shown, the failure
            // goes to the loader instead.
            if (!banner.isFirstShow) {
                try {
                    banner.loader.loadAd(banner.request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val listener = banner.request.loader
                listener?.onAdFailed()
            }
        }

        override fun onLogImpression(ids: MBridgeIds) {
            StringDecoder.decode(-100191191302742L)

            val ctrl = AdState.getInstance().adController

            // If the activity is gone, nothing is reported or counted.
            if (banner.activity.isDestroyed) {
                val str = banner.activity.javaClass.toString() +
                        StringDecoder.decode(-100289975550550L)
                val ctrl = AdState.getInstance().adController
                return
            }
            // Only the first impression of this banner instance reports analytics, calls
            // onAdLoaded and raises today's count. Later impressions change nothing.
            if (!banner.isFirstShow) {
                banner.isFirstShow = true
                // Analytics events need an ad controller, but onAdLoaded and the count below run
                // without one.
                if (AdState.getInstance().adController != null) {
                    EventReporter.reportEventWithFourValues(
                        StringDecoder.decode(-100320040321622L),
                        StringDecoder.decode(-100337220190806L),
                        banner.page,
                        StringDecoder.decode(-100358695027286L),
                        PlatformName.getName(banner.adsStatus.name),
                        StringDecoder.decode(-100401644700246L),
                        PlatformType.getName(banner.adsStatus.type),
                        StringDecoder.decode(-100436004438614L),
                        StringDecoder.decode(-100487544046166L)
                    )
                    StatReporter.reportEventDefault(
                        banner.activity,
                        banner.page,
                        StringDecoder.decode(-100521903784534L),
                        PlatformName.getName(banner.adsStatus.name),
                        PlatformType.getName(banner.adsStatus.type),
                        banner.adid
                    )
                }
                val listener = banner.request.loader
                if (listener != null) {
                    banner.adsStatus
                    banner.page
                    banner.adid
                    listener.onAdLoaded()
                }
                // Runs once per banner instance, because it is guarded by isFirstShow.
                banner.request.incrementTodayCount()
            }
        }

        /**
         * Unlike impressions, every click is reported and passed on, and there is no
         * destroyed-activity check.
         */
        override fun onClick(ids: MBridgeIds) {
            StringDecoder.decode(-99418097189462L)

            val ctrl = AdState.getInstance().adController
            if (AdState.getInstance().adController != null) {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-99508291502678L),
                    StringDecoder.decode(-99525471371862L),
                    banner.page,
                    StringDecoder.decode(-99546946208342L),
                    PlatformName.getName(banner.adsStatus.name),
                    StringDecoder.decode(-99589895881302L),
                    PlatformType.getName(banner.adsStatus.type),
                    StringDecoder.decode(-99624255619670L),
                    StringDecoder.decode(-99675795227222L)
                )
                StatReporter.reportEventDefault(
                    banner.activity,
                    banner.page,
                    StringDecoder.decode(-99701565030998L),
                    PlatformName.getName(banner.adsStatus.name),
                    PlatformType.getName(banner.adsStatus.type),
                    banner.adid
                )
            }
            val listener = banner.request.loader
            if (listener != null) {
                banner.adsStatus
                banner.page
                banner.adid
                listener.onAdClicked()
            }
        }

        /**
         * This callback and the two full-screen ones below have no effect on the banner or its
         * loader.
         */
        override fun onLeaveApp(ids: MBridgeIds) {
            StringDecoder.decode(-99727334834774L)

            val ctrl = AdState.getInstance().adController
        }

        override fun showFullScreen(ids: MBridgeIds) {
            StringDecoder.decode(-99869068755542L)

            val ctrl = AdState.getInstance().adController
        }

        override fun closeFullScreen(ids: MBridgeIds) {
            StringDecoder.decode(-100027982545494L)

            val ctrl = AdState.getInstance().adController
        }

        override fun onCloseBanner(ids: MBridgeIds) {
            StringDecoder.decode(-100547673588310L)


            val ctrl = AdState.getInstance().adController
            // A close after the activity is destroyed is dropped. Otherwise the loader gets
            // onAdDismissed, and the view is not released here.
            if (banner.activity.isDestroyed) {
                val str = banner.activity.javaClass.toString() +
                        StringDecoder.decode(-100672227639894L)
                val ctrl = AdState.getInstance().adController
                return
            }
            val listener = banner.request.loader
            if (listener != null) {
                banner.adsStatus
                banner.page
                banner.adid
                listener.onAdDismissed()
            }

        }
    }
}
