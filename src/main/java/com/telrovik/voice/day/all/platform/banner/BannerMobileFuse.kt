/*
 * Shows a MobileFuse banner for one ad slot and reports what happens to it to the dispatcher and
 * its loader. load() only posts an AdLoadTask for this object to the UI thread. loadBanner()
 * builds the banner, attaches a listener, turns on autorefresh and starts the request. Each fill
 * either moves the view back into its still-attached parent or wraps it with addBannerMargin and
 * hands it to request.loader. isFirstShow splits the lifecycle in two: the first render reports
 * stats and counts the show, and an error before that render goes back to loader.loadAd(request),
 * while a later error is reported as onAdFailed.
 */
package com.telrovik.voice.day.all.platform.banner

import android.app.Activity
import android.view.ViewGroup
import app.ads.tasks.AdLoadTask
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import app.ads3.StatReporter
import app.codec.StringDecoder
import app.stats5.EventReporter
import ad.skip.AdState
import com.mobilefuse.sdk.AdError
import com.mobilefuse.sdk.MobileFuseBannerAd
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType

/**
 * Every constructor argument goes straight to BaseBannerUtils; the listener below reads activity,
 * page, adid, adsStatus, loader and request from there.
 */
class BannerMobileFuse(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    /**
     * The current SDK view: loadBanner assigns it and onDestroy clears it, so callbacks that run
     * after destruction see null.
     */
    var banner: MobileFuseBannerAd? = null
    /**
     * Set at the first accepted onAdRendered and never reset in this class; it decides whether
     * show stats are sent and how onAdError reacts.
     */
    var isFirstShow = false

    /**
     * Does not create the banner itself; it posts an AdLoadTask carrying this object and the value
     * 2 to the UI thread through StatManager.
     */
    override fun load() {
        StatManager.getInstance().postRunOnUiThread(AdLoadTask(this, 2))
    }

    fun loadBanner() {
        try {
            // isBanner true requests the 320x50 size, false the 300x250 size.
            banner = MobileFuseBannerAd(
                activity, adid,
                if (isBanner) MobileFuseBannerAd.AdSize.BANNER_320x50 else MobileFuseBannerAd.AdSize.BANNER_300x250
            )
            banner?.let {ba->
                ba.setListener(object : MobileFuseBannerAd.Listener {
                    override fun onAdLoaded() {
                        StringDecoder.decode(-103695884616278L)
                        val adState = AdState.getInstance().adController
                        // A fill that arrives after the activity or this wrapper was destroyed is
                        // dropped, and the banner is released instead of shown.
                        if (activity.isDestroyed || isDestroy()) {
                            onDestroy()
                            StringDecoder.decode(-103798963831382L)
                            val destroyedState = AdState.getInstance().adController
                        } else {
                            var parent: ViewGroup? = null
                            // With autorefresh a later fill can arrive while the view is already
                            // in a layout, so it is detached first; Android's addView throws
                            // IllegalStateException for a child that still has a parent.
                            if (banner != null && banner!!.parent != null) {
                                parent = banner!!.parent as ViewGroup?
                                if (parent != null) {
                                    parent.removeView(banner)
                                }
                            }
                            // The old parent is reused only while it is attached to a window; on a
                            // first fill, or when that parent has left the window, the view is
                            // wrapped with margins and passed to request.loader as newly rendered.
                            if (parent != null && parent.isAttachedToWindow) {
                                parent.addView(banner)
                            } else {
                                val bannerContainer =
                                    addBannerMargin(banner)
                                request.loader?.onAdRendered(
                                    this@BannerMobileFuse,
                                    bannerContainer
                                )
                            }
                        }
                    }

                    override fun onAdNotFilled() {
                        // No fill goes through the same path as an SDK error, so the onAdError
                        // fallback applies to it too.
                        this.onAdError(AdError.NO_FILL)
                    }

                    override fun onAdExpanded() {
                        StringDecoder.decode(-104769626440278L)
                        val adState = AdState.getInstance().adController
                    }

                    override fun onAdClicked() {
                        StringDecoder.decode(-104232755528278L)
                        val adState = AdState.getInstance().adController
                        // Click stats are sent only when AdState holds an adController, but
                        // request.loader is told of the click either way.
                        if (AdState.getInstance().adController != null) {
                            EventReporter.reportEventWithFourValues(
                                StringDecoder.decode(-104327244808790L),
                                StringDecoder.decode(-104344424677974L),
                                page,
                                StringDecoder.decode(-104365899514454L),
                                PlatformName.getName(adsStatus.name),
                                StringDecoder.decode(-104408849187414L),
                                PlatformType.getName(adsStatus.type),
                                StringDecoder.decode(-104443208925782L),
                                StringDecoder.decode(-104494748533334L)
                            )
                            StatReporter.reportEventDefault(
                                activity,
                                page,
                                StringDecoder.decode(-104520518337110L),
                                PlatformName.getName(adsStatus.name),
                                PlatformType.getName(adsStatus.type),
                                adid
                            )
                        }
                        request.loader?.onAdClicked()
                    }

                    override fun onAdRendered() {
                        StringDecoder.decode(-103889158144598L)
                        val adState = AdState.getInstance().adController
                        // A render for a destroyed activity returns early and leaves isFirstShow
                        // unchanged, so a later render can still count as the first.
                        if (activity.isDestroyed) {
                            activity.javaClass.toString()
                            StringDecoder.decode(-103992237359702L)
                            val destroyedState = AdState.getInstance().adController
                            return
                        }
                        // Autorefresh can render many times, but onAdLoaded and
                        // incrementTodayCount run at most once per instance.
                        if (!isFirstShow) {
                            isFirstShow = true
                            if (AdState.getInstance().adController != null) {
                                EventReporter.reportEventWithFourValues(
                                    StringDecoder.decode(-104022302130774L),
                                    StringDecoder.decode(-104039481999958L),
                                    page,
                                    StringDecoder.decode(-104060956836438L),
                                    PlatformName.getName(adsStatus.name),
                                    StringDecoder.decode(-104103906509398L),
                                    PlatformType.getName(adsStatus.type),
                                    StringDecoder.decode(-104138266247766L),
                                    StringDecoder.decode(-104189805855318L)
                                )
                                StatReporter.reportEventDefault(
                                    activity,
                                    page,
                                    StringDecoder.decode(-104224165593686L),
                                    PlatformName.getName(adsStatus.name),
                                    PlatformType.getName(adsStatus.type),
                                    adid
                                )
                            }
                            request.loader?.onAdLoaded()
                            request.incrementTodayCount()
                        }
                    }

                    override fun onAdError(adError: AdError?) {
                        StringBuilder().append(StringDecoder.decode(-104662252257878L))
                            .append(adError?.errorMessage)
                        val adState = AdState.getInstance().adController
                        // The banner is destroyed before the branch below, so banner is null after
                        // any error.
                        onDestroy()
                        // Before any render the error counts as a load failure and the request
                        // goes back to loader.loadAd; after a render it is reported to
                        // request.loader as onAdFailed.
                        if (!isFirstShow) {
                            try {
                                loader.loadAd(request)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            request.loader?.onAdFailed()
                        }
                    }

                    override fun onAdCollapsed() {
                        StringDecoder.decode(-104907065393750L)
                        val adState = AdState.getInstance().adController
                    }

                    override fun onAdExpired() {
                        StringDecoder.decode(-104529108271702L)
                        val adState = AdState.getInstance().adController
                    }
                })
            }
            // banner was assigned just above; if the constructor had thrown, control would already
            // be in the catch below.
            banner!!.let {ba->
                ba.setAutorefreshEnabled(true)
                // With autorefresh on, the SDK repeats fills and renders on this interval, which
                // is why onAdLoaded must handle a view already in a parent.
                ba.setAutorefreshInterval(60)
                ba.loadAd()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception while creating or starting the banner hands the request back to
            // loader.loadAd, which has its own guard so a second failure is only printed.
            try {
                loader.loadAd(request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Base cleanup runs first, then the SDK view is destroyed and dropped; a second call finds
     * banner null and repeats only the base cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
        banner?.let {ba->
            ba.destroy()
        }
        banner = null
    }
}
