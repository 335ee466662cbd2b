/*
 * Loads one MobileFuse banner for an ad request and reports its life cycle. load() moves to the UI
 * thread and either builds the banner at once or first initialises the SDK through InitListener,
 * which builds it on success. The listener set in createBanner moves a loaded banner back into its
 * old parent or hands it to the request callback, and reports the first render and every click. It
 * falls back to loader.loadads(request) in these cases: SDK init failure, a creation exception, an
 * error before first show, and 1.5 s after a click. isFirstShow and banner are shared by these
 * callbacks, and onDestroy releases the banner.
 */
package com.telrovik.voice.day.all.statistics.platform.banner

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import app.codec.LongEncoder
import com.mobilefuse.sdk.AdError
import com.mobilefuse.sdk.MobileFuse
import com.mobilefuse.sdk.MobileFuseBannerAd
import com.mobilefuse.sdk.SdkInitListener
import com.telrovik.voice.day.all.statistics.AdsLoader
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import com.telrovik.voice.day.all.statistics.platform.base.BaseBannerUtils
import com.telrovik.voice.day.all.statistics.utils.AdsRequest
import com.telrovik.voice.day.all.statistics.utils.L
import app.ads3.StatReporter

class BannerMobileFuse(
    activity: Activity, adId: String, placementId: String, status: AdsStatus,
    adsLoader: AdsLoader, request: AdsRequest
) : BaseBannerUtils(activity, adId, placementId, status, adsLoader, request) {
    /**
     * Set on the first onAdRendered and never cleared, so the show event and onAdShow fire once.
     * Once set, it also stops onAdError from asking the loader for another ad.
     */
    var isFirstShow = false
    /**
     * Null before createBanner and after onDestroy; the listener callbacks read it, so they see
     * null once the wrapper is torn down.
     */
    var banner: MobileFuseBannerAd? = null

    fun createBanner() {
        try {
            // isStandardBanner() picks the size: 320x50 when true, otherwise 300x250.
            banner = MobileFuseBannerAd(
                loader.context, adid,
                if (isStandardBanner()) MobileFuseBannerAd.AdSize.BANNER_320x50 else MobileFuseBannerAd.AdSize.BANNER_300x250
            )
            banner!!.setListener(object : MobileFuseBannerAd.Listener {
                override fun onAdLoaded() {
                    L.log(LongEncoder.encode(-3597059093752L))
                    // Attaching happens only while both the activity and this wrapper are alive.
                    // Otherwise the freshly loaded banner is released without requesting another
                    // ad.
                    if (!activity.isDestroyed && !destroyed) {
                        var group: ViewGroup? = null

                        // A view cannot be added while it still has a parent, so the banner is
                        // detached first; group keeps that parent.
                        if (banner != null) {
                            if (banner!!.getParent() != null) {
                                group = banner!!.getParent() as ViewGroup?
                                if (group != null) {
                                    group.removeView(banner)
                                }
                            }
                        }
                        // With no previous parent, group is null and the banner goes to the
                        // callback. A parent that is no longer attached to a window also leads to
                        // the callback, with the banner already detached from it.
                        if (group != null && group.isAttachedToWindow()) {
                            group.addView(banner)
                        } else {
                            if (request.adsCallback != null) {
                                request.adsCallback.onAdLoadWithAdid(
                                    this@BannerMobileFuse,
                                    banner,
                                    adsStatus,
                                    senseName,
                                    adid
                                )
                            }
                        }
                    } else {
                        onDestroy()
                        L.log(LongEncoder.encode(-3700138308856L))
                    }
                }

                override fun onAdNotFilled() {
                    // No-fill takes the error path: teardown, then the next ad if nothing has
                    // shown yet.
                    onAdError(AdError.NO_FILL)
                }

                override fun onAdRendered() {
                    L.log(LongEncoder.encode(-3790332622072L))
                    // When the activity is already gone, only the activity class is logged and no
                    // show is reported.
                    if (activity.isDestroyed) {
                        L.log(
                            activity.javaClass.toString() + LongEncoder.encode(-3893411837176L)
                        )
                        return
                    }
                    if (!isFirstShow) {
                        isFirstShow = true
                        StatReporter.reportEventDefault(
                            activity, senseName, LongEncoder.encode(-3923476608248L),
                            PlatformName.getName(adsStatus.name), PlatformType.getName(adsStatus.type), adid
                        )
                        if (request.adsCallback != null) {
                            request.adsCallback.onAdShow(adsStatus, senseName, adid)
                        }
                    }
                }

                override fun onAdExpired() {
                    L.log(LongEncoder.encode(-4035145757944L))
                }

                override fun onAdError(adError: AdError?) {
                    L.log(LongEncoder.encode(-4168289744120L) + adError?.getErrorMessage())
                    // Teardown comes first so the failed banner is released before the loader
                    // tries the request again.
                    onDestroy()
                    //出错时如果还未展示过则轮询下一个广告
                    if (!isFirstShow) {
                        try {
                            loader.loadads(request)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onAdClicked() {
                    L.log(LongEncoder.encode(-3932066542840L))
                    // Every click is reported and forwarded, unlike show, which happens only once.
                    StatReporter.reportEventDefault(
                        activity, senseName, LongEncoder.encode(-4026555823352L),
                        PlatformName.getName(adsStatus.name), PlatformType.getName(adsStatus.type), adid
                    )
                    if (request.adsCallback != null) {
                        request.adsCallback.onAdClicked(adsStatus, senseName, adid)
                    }
                    try {
                        // The Handler is bound to the main looper, so clickNextLoad runs on the
                        // main thread 1500 ms later, whatever thread the click arrived on.
                        Handler(Looper.getMainLooper()).postDelayed({ clickNextLoad() }, 1500)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAdExpanded() {
                    L.log(LongEncoder.encode(-4275663926520L))
                }

                override fun onAdCollapsed() {
                    L.log(LongEncoder.encode(-4413102879992L))
                }
            })
            // Autorefresh with interval 60; any repeated onAdRendered calls are not reported again
            // because isFirstShow is already true.
            banner!!.setAutorefreshEnabled(true)
            banner!!.setAutorefreshInterval(60)
            banner!!.loadAd()
        } catch (e: Exception) {
            e.printStackTrace()
            //广告创建出错切换下一个广告
            try {
                loader.loadads(request)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * After a click the clicked banner is spent: unless this wrapper is gone by then, the request
     * moves on to its next ad.
     */
    private fun clickNextLoad() {
        // Rechecked when the delayed task runs, since either one may have been torn down during
        // the 1500 ms wait.
        if (destroyed || activity.isDestroyed) {
            return
        }
        onDestroy()
        try {
            loader.loadads(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * super.onDestroy() runs first, then the SDK banner is destroyed and the field cleared. A
     * second call finds banner null and only repeats super.onDestroy().
     */
    override fun onDestroy() {
        super.onDestroy()
        if (banner != null) {
            banner!!.destroy()
        }
        if (null != banner) {
            banner = null
        }
    }

    /**
     * The static StatManager.isMobileFuseInit flag decides between building now and initialising
     * first; both paths run inside the posted UI-thread block.
     */
    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread {
            if (StatManager.isMobileFuseInit) {
                createBanner()
            } else {
                // Each load made while the flag is false calls MobileFuse.init with its own
                // listener.
                MobileFuse.init(BannerMobileFuse.InitListener(this@BannerMobileFuse))
            }
        }
    }


    /**
     * Holds the wrapper whose load() started initialisation, so success or failure acts on that
     * wrapper's request.
     */
    class InitListener(bannerMobileFuse: BannerMobileFuse) : SdkInitListener {
        val bannerMobileFuse: BannerMobileFuse

        init {
            this.bannerMobileFuse = bannerMobileFuse
        }

        override fun onInitSuccess() {
            // The flag is set before building, so later loads skip init and call createBanner
            // directly.
            StatManager.isMobileFuseInit = true
            bannerMobileFuse.createBanner()
        }

        /**
         * On init failure nothing is built; the loader is asked to move on with the same request.
         */
        override fun onInitError() {
            L.log(LongEncoder.encode(-5121772483832L))
            try {
                bannerMobileFuse.loader.loadads(bannerMobileFuse.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
