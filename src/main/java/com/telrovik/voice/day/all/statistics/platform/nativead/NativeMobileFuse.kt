/*
 * Loads one MobileFuse native ad, fills one of three inflated layouts with its assets and hands
 * the result to the request's callback, falling back to the loader when anything fails.
 * loadNativeAd creates the ad and a listener, and the listener's callbacks do the rendering, event
 * reporting and fallback work. onDestroy clears the shared nativeAd reference that those callbacks
 * read. NativeMobileFuseInitListener fixes the order: SDK initialisation must succeed before
 * loadNativeAd runs, and an initialisation error goes straight to loader.loadads. layoutType
 * records which layout was chosen, so render and click reports can tell the layouts apart.
 */
package com.telrovik.voice.day.all.statistics.platform.nativead

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ads.clock.AdClickListener
import com.mobilefuse.sdk.AdError
import com.mobilefuse.sdk.MobileFuseNativeAd
import com.mobilefuse.sdk.SdkInitListener
import com.telrovik.voice.day.all.statistics.AdsLoader
import com.telrovik.voice.day.all.R
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import com.telrovik.voice.day.all.statistics.platform.base.BaseNativeUtils
import com.telrovik.voice.day.all.statistics.utils.AdsRequest
import com.telrovik.voice.day.all.statistics.utils.AppConfig
import com.telrovik.voice.day.all.statistics.utils.L
import app.codec.LongKeyResolver
import app.ads3.StatReporter
import app.ads.tasks.AdShowTask
import app.ads.tasks.FullAdTask
import java.util.Random

/**
 * Wraps one native ad request for the MobileFuse platform on top of BaseNativeUtils, which
 * supplies activity, adid, loader, request, adsStatus and senseName.
 */
class NativeMobileFuse(
    activity: Activity,
    adid: String,
    placement: String,
    status: AdsStatus,
    loader: AdsLoader,
    request: AdsRequest
) :
    BaseNativeUtils(activity, adid, placement, status, loader, request) {
    /**
     * Holds the ad for the current attempt; it is null until loadNativeAd runs and again after
     * onDestroy.
     */
    var nativeAd: MobileFuseNativeAd? = null

    @JvmField
    var layoutType = -1

    fun loadNativeAd() {
        try {
            // Throws if adid is null; the outer catch then hands the request back to the loader.
            nativeAd = MobileFuseNativeAd(loader.context, adid!!)
            nativeAd!!.setListener(object : MobileFuseNativeAd.Listener {
                override fun onAdLoaded() {
                    L.log(LongKeyResolver.OooO00o(-2673641125112L))
                    // Drops a late result when the activity is gone or the base adLoaded flag is
                    // already set, so one request never delivers two ads.
                    if (activity.isDestroyed || adLoaded) {
                        onDestroy()
                        L.log(LongKeyResolver.OooO00o(-2776720340216L))
                        return
                    }
                    LayoutInflater.from(loader.context)
                    val nativeAdLayout: ViewGroup
                    // Type 0 always gets layout _1. Other types split between _4 and _5 by
                    // AppConfig.fl_type_rate, read as tenths: a rate of 0 or below always picks
                    // _4, and a rate above 10 always picks _5.
                    if (adsStatus!!.type == 0) {
                        nativeAdLayout = (LayoutInflater.from(loader.context)
                            .inflate(R.layout.mobile_fuse_native_ad_1, null)) as ViewGroup
                        layoutType = 0
                    } else {
                        if (AppConfig.fl_type_rate <= 0) {
                            nativeAdLayout = (LayoutInflater.from(loader.context)
                                .inflate(R.layout.mobile_fuse_native_ad_4, null)) as ViewGroup
                            layoutType = 1
                        } else if (AppConfig.fl_type_rate > 10) {
                            nativeAdLayout = (LayoutInflater.from(loader.context)
                                .inflate(R.layout.mobile_fuse_native_ad_5, null)) as ViewGroup
                            layoutType = 2
                        } else if (Random().nextInt(10) < AppConfig.fl_type_rate) {
                            nativeAdLayout = (LayoutInflater.from(loader.context)
                                .inflate(R.layout.mobile_fuse_native_ad_4, null)) as ViewGroup
                            layoutType = 1
                        } else {
                            nativeAdLayout = (LayoutInflater.from(loader.context)
                                .inflate(R.layout.mobile_fuse_native_ad_5, null)) as ViewGroup
                            layoutType = 2
                        }
                    }
                    // Reads the field once into a non-null local. This throws if onDestroy ran
                    // before this callback.
                    val nativeAd: MobileFuseNativeAd = this@NativeMobileFuse.nativeAd!!
                    val iconView = nativeAdLayout.findViewById<ImageView>(R.id.icon)
                    // Each asset is filled only when the ad reports having it; otherwise the view
                    // keeps whatever the layout file defines.
                    if (nativeAd.hasIcon()) {
                        nativeAd.iconView
                        val iconDrawable = nativeAd.iconDrawable
                        iconView?.setImageDrawable(iconDrawable)
                    }
                    val titleView = nativeAdLayout.findViewById<TextView>(R.id.title)
                    if (nativeAd.hasTitle()) {
                        val title = nativeAd.getTitle(LongKeyResolver.OooO00o(-1943496684792L))
                        titleView?.text = title
                    }
                    val sponsoredX = nativeAdLayout.findViewById<TextView>(R.id.sponsored)
                    if (nativeAd.hasSponsoredText()) {
                        val sponsored = nativeAd.getSponsoredText(LongKeyResolver.OooO00o(-1990741325048L))
                        sponsoredX?.setText(sponsored)
                    }
                    val descX = nativeAdLayout.findViewById<TextView>(R.id.desc)
                    if (nativeAd.hasDescriptionText()) {
                        val desc = nativeAd.getDescriptionText(LongKeyResolver.OooO00o(-2055165834488L))
                        descX?.setText(desc)
                    }
                    val mediaViewContainer = nativeAdLayout.findViewById<FrameLayout>(R.id.mediaViewContainer)
                    val mainContentView = nativeAd.mainContentView
                    val layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // The ad's main content view fills the media container, and the same view is
                    // registered for interaction below.
                    mediaViewContainer?.addView(mainContentView, layoutParams)
                    val callToAction = nativeAdLayout.findViewById<Button>(R.id.btnCTAButton)
                    if (nativeAd.hasCtaButtonText()) {
                        val ctaText = nativeAd.getCtaButtonText(LongKeyResolver.OooO00o(-2128180278520L))
                        callToAction?.setText(ctaText)
                    }
                    // The call-to-action button gets its own AdClickListener only when the ad has
                    // a display URL. It is not in the clickableViews list.
                    if (nativeAd.hasDisplayUrl()) {
                        val displayURL = nativeAd.getDisplayUrl(LongKeyResolver.OooO00o(-2166834984184L))
                        callToAction?.setOnClickListener(AdClickListener(displayURL, this@NativeMobileFuse))
                    }
                    val clickableViews: MutableList<View> = ArrayList()
                    // Every chosen layout must contain icon, title, sponsored and desc views; a
                    // missing one makes these !! calls throw.
                    clickableViews.add(iconView!!)
                    clickableViews.add(titleView!!)
                    clickableViews.add(sponsoredX!!)
                    clickableViews.add(descX!!)
                    nativeAd.registerViewForInteraction(mainContentView!!, clickableViews)
                    // Hands the filled, unattached layout to the request's callback, which decides
                    // where it is shown.
                    request.getAdsCallback()!!.onAdLoadWithAdid(
                        this@NativeMobileFuse,
                        nativeAdLayout,
                        adsStatus,
                        senseName,
                        adid
                    )
                }

                override fun onAdNotFilled() {
                    L.log(LongKeyResolver.OooO00o(-2866914653432L))
                    // Sends a no-fill result through the same teardown and fallback path as a real
                    // error.
                    onAdError(AdError.NO_FILL)
                }

                override fun onAdError(error: AdError) {
                    val errorMessage = error.errorMessage
                    L.log(LongKeyResolver.OooO00o(-3373720794360L) + errorMessage)
                    // Clears this attempt before the same request is passed back to
                    // loader.loadads.
                    onDestroy()
                    try {
                        loader.loadads(request)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onAdRendered() {
                    L.log(LongKeyResolver.OooO00o(-2969993868536L))
                    if (activity.isDestroyed) {
                        L.log(activity.javaClass.toString() + LongKeyResolver.OooO00o(-3073073083640L))
                        return
                    }
                    // The platform type is reported with the layout index appended, giving the
                    // type name followed by "_2" when layout _5 was used.
                    StatReporter.reportEventDefault(
                        activity,
                        senseName,
                        LongKeyResolver.OooO00o(-3103137854712L),
                        PlatformName.getName(adsStatus!!.name),
                        PlatformType.getName(adsStatus!!.type) + "_" + layoutType,
                        adid
                    )
                    // The callback is optional here, unlike in onAdLoaded, where its absence makes
                    // the !! throw.
                    if (request.adsCallback != null) {
                        request.getAdsCallback()!!.onAdShow(adsStatus, senseName, adid)
                    }
                }

                override fun onAdClicked() {
                    L.log(LongKeyResolver.OooO00o(-3111727789304L))
                    StatReporter.reportEventDefault(
                        activity, senseName,
                        LongKeyResolver.OooO00o(-3206217069816L), PlatformName.getName(adsStatus!!.name), PlatformType.getName(
                            adsStatus!!.type
                        ) + "_" + layoutType, adid
                    )
                    if (request.adsCallback != null) {
                        request.getAdsCallback()!!.onAdClicked(adsStatus, senseName, adid)
                    }
                    try {
                        // Posts AdShowTask with argument 4 to the main looper, 1500 ms after the
                        // click. A failure to post is only printed.
                        Handler(Looper.getMainLooper()).postDelayed(
                            AdShowTask(this@NativeMobileFuse, 4), 1500
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAdExpired() {
                    L.log(LongKeyResolver.OooO00o(-3214807004408L))
                }
            })
            nativeAd!!.loadAd()
        } catch (e: java.lang.Exception) {
            // Catches failures from building the ad or starting the load. Errors raised later
            // inside the listener callbacks are not caught here.
            e.printStackTrace()
            try {
                loader.loadads(request)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * This is a nested class rather than an inner one, so it keeps its own explicit reference to
     * the NativeMobileFuse it starts.
     */
    class NativeMobileFuseInitListener(fuse: NativeMobileFuse) :
        SdkInitListener {
        val fuse: NativeMobileFuse

        init {
            this.fuse = fuse
        }

        override fun onInitSuccess() {
            // Sets the shared StatManager flag before loading, so later requests can tell that the
            // SDK is already initialised.
            StatManager.isMobileFuseInit = true
            fuse.loadNativeAd()
        }

        override fun onInitError() {
            L.log(LongKeyResolver.OooO00o(-1544064726264L))
            try {
                // If the SDK fails to initialise, no ad object is created, and the request goes
                // straight back to the loader.
                fuse.loader.loadads(fuse.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the ad reference after the base cleanup. onAdLoaded reads it with !!, so it must
        // not run after this.
        nativeAd = null
    }

    override fun load() {
        // Schedules FullAdTask with argument 5 through StatManager's UI-thread runner instead of
        // calling loadNativeAd directly. StatManager.getInstance() must not return null here.
        StatManager.getInstance()!!
            .postRunOnUiThread(FullAdTask(this, 5))
    }
}
