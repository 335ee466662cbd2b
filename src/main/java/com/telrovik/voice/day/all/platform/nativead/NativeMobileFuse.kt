/*
 * Loads and shows one MobileFuse native ad for a page and ad id, building on BaseNativeUtils for
 * the shared activity, request and loader state. load() posts a set-up task to the UI thread, and
 * InitListener reacts to SDK start-up by calling loadAd on success or handing the request back to
 * the loader manager on failure. loadAd creates the ad and attaches a listener whose callbacks
 * inflate a layout, fill it through parseAssets, report events and notify request.loader. Errors
 * and no-fill both pass through onAdError, which destroys this adapter and asks loader to load the
 * same request again. The nativeAd field holds the current ad and is cleared by onDestroy.
 */
package com.telrovik.voice.day.all.platform.nativead

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import app.codec.StringDecoder
import app.service3.AdSettings
import app.stats5.EventReporter
import com.mobilefuse.sdk.AdError
import com.mobilefuse.sdk.MobileFuseNativeAd
import com.mobilefuse.sdk.SdkInitListener
import com.telrovik.voice.day.all.R
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import listeners.DisplayUrlClickListener
import ad.skip.AdState
import app.ads.tasks.AdTaskRunnable
import app.ads3.StatReporter

/**
 * Passes every constructor argument to BaseNativeUtils; the callbacks below read activity, page,
 * adid, adsStatus, loader, request and isDestroy from there.
 */
class NativeMobileFuse(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoadersManager, request: AdDispatcher) :
    BaseNativeUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Replaced on each loadAd call; onDestroy sets it back to null.
     */
    var nativeAd: MobileFuseNativeAd? = null

    /**
     * Nested rather than inner, so it reaches the adapter only through the fuse reference it is
     * given.
     */
    class InitListener(val fuse: NativeMobileFuse) : SdkInitListener {
        override fun onInitError() {
            StringDecoder.decode(-25853897343574L)
            val iAdController = AdState.getInstance().adController
            try {
                // On init failure the same request goes back to the loader manager; any exception
                // from that is printed and not rethrown.
                fuse.loader.loadAd(fuse.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onInitSuccess() {
            // The readiness flag is set before the first load starts, so it is already true while
            // that request runs.
            AdState.sdkReady = true
            fuse.loadAd()
        }
    }

    /**
     * Each text or icon asset is copied only when the ad has it and its view was found; a null
     * viewGroup leaves every view null. The final registration dereferences the icon, headline,
     * advertiser and body views with !!, so the inflated layout must contain all four.
     */
    private fun parseAssets(viewGroup: ViewGroup?, ad: MobileFuseNativeAd) {
        val iconView = if (viewGroup != null) viewGroup.findViewById<ImageView>(R.id.iv_ad_icon) else null

        if (ad.hasIcon()) {
            ad.getIconView()
            val iconDrawable = ad.getIconDrawable()
            if (iconView != null) {
                iconView.setImageDrawable(iconDrawable)
            }
        }
        val adHeadline = if (viewGroup != null) viewGroup.findViewById<TextView>(R.id.tv_ad_headline) else null

        if (ad.hasTitle()) {
            val title = ad.getTitle(StringDecoder.decode(-26167429956182L))
            if (adHeadline != null) {
                adHeadline.text = title
            }
        }
        val advertiser = if (viewGroup != null) viewGroup.findViewById<TextView>(R.id.tv_ad_advertiser) else null
        if (ad.hasSponsoredText()) {
            val sponsoredText = ad.getSponsoredText(StringDecoder.decode(-26214674596438L))
            if (advertiser != null) {
                advertiser.text = sponsoredText
            }
        }
        val bodyView = if (viewGroup != null) viewGroup.findViewById<TextView>(R.id.tv_ad_body) else null
        if (ad.hasDescriptionText()) {
            val descriptionText = ad.getDescriptionText(StringDecoder.decode(-26279099105878L))
            if (bodyView != null) {
                bodyView.text = descriptionText
            }
        }
        val frameLayout = if (viewGroup != null) viewGroup.findViewById<FrameLayout>(R.id.fl_ad_mediaView) else null
        // The main content view fills the media frame, because -1 is MATCH_PARENT for both width
        // and height; with no frame the view is still fetched and later registered.
        val mainContentView = ad.getMainContentView()
        val layoutParams = FrameLayout.LayoutParams(-1, -1)
        if (frameLayout != null) {
            frameLayout.addView(mainContentView, layoutParams)
        }
        val callToAction = if (viewGroup != null) viewGroup.findViewById<Button>(R.id.btn_ad_call_to_action) else null
        if (ad.hasCtaButtonText()) {
            val ctaButtonText = ad.getCtaButtonText(StringDecoder.decode(-26352113549910L))
            if (callToAction != null) {
                callToAction.text = ctaButtonText
            }
        }
        // The click handler goes on the call-to-action button only when the ad has a display URL;
        // its text is set separately above.
        if (ad.hasDisplayUrl()) {
            val displayUrl = ad.getDisplayUrl(StringDecoder.decode(-26390768255574L))
            if (callToAction != null) {
                callToAction.setOnClickListener(DisplayUrlClickListener(displayUrl, this@NativeMobileFuse, 0))
            }
        }
        // Only the icon, headline, advertiser and body views are registered as clickable, not the
        // button or media frame, and mainContentView must be non-null.
        val arrayList = ArrayList<View>()
        arrayList.add(iconView!!)
        arrayList.add(adHeadline!!)
        arrayList.add(advertiser!!)
        arrayList.add(bodyView!!)
        ad.registerViewForInteraction(mainContentView!!, arrayList)
    }

    /**
     * Builds a fresh ad and sets its listener before starting the request. Any exception during
     * this set-up sends the request back to the loader instead.
     */
    fun loadAd() {
        try {
            nativeAd = MobileFuseNativeAd(activity, adid)
            nativeAd!!.setListener(object : MobileFuseNativeAd.Listener {
                // Click events are reported only while AdState has an ad controller, but the
                // loader's listener is told about the click either way.
                override fun onAdClicked() {
                    StringDecoder.decode(-32790269526614L)
                    val iAdController = AdState.getInstance().adController
                    if (AdState.getInstance().adController != null) {
                        EventReporter.reportEventWithFourValues(
                            StringDecoder.decode(-32884758807126L),
                            StringDecoder.decode(-32901938676310L),
                            page,
                            StringDecoder.decode(-32923413512790L),
                            PlatformName.getName(adsStatus.name),
                            StringDecoder.decode(-32966363185750L),
                            PlatformType.getName(adsStatus.type),
                            StringDecoder.decode(-33000722924118L),
                            StringDecoder.decode(-33052262531670L)
                        )
                        StatReporter.reportEventDefault(
                            activity,
                            page,
                            StringDecoder.decode(-33078032335446L),
                            PlatformName.getName(adsStatus.name),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )
                    }
                    // With no loader listener on the request the click is not passed on.
                    val listener = request.loader
                    if (listener != null) {
                        adsStatus
                        page
                        adid
                        listener.onAdClicked()
                    }
                }

                // The error message is built but not used. The adapter is destroyed first, so
                // nativeAd is null before the loader retries the request.
                override fun onAdError(adError: AdError) {
                    StringBuilder().append(StringDecoder.decode(-33245536059990L))
                        .append(adError.getErrorMessage())
                    val iAdController = AdState.getInstance().adController
                    onDestroy()
                    try {
                        loader.loadAd(request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAdExpired() {
                    StringDecoder.decode(-33086622270038L)
                    val iAdController = AdState.getInstance().adController
                }

                // Called by the SDK when the ad data arrives. It inflates and fills the view, then
                // passes it on through the listener's onAdRendered.
                @SuppressLint("InflateParams")
                override fun onAdLoaded() {
                    StringDecoder.decode(-32150319399510L)
                    val iAdController = AdState.getInstance().adController
                    // A destroyed activity or adapter drops the ad without inflating anything, and
                    // onDestroy clears nativeAd.
                    if (activity.isDestroyed || isDestroy) {
                        onDestroy()
                        StringDecoder.decode(-32253398614614L)
                        val destroyedController = AdState.getInstance().adController
                        return
                    }
                    val inflater = LayoutInflater.from(activity)
                    // The request's show count picks the layout: 2 gives the top layout, 1 the
                    // center layout, 0 or any other count the bottom layout.
                    val relativeLayout: RelativeLayout? = when (request.showCount) {
                        2 -> inflater.inflate(
                            R.layout.ad_native_mobilefuse_top,
                            null,
                            false
                        ) as RelativeLayout

                        1 -> inflater.inflate(
                            R.layout.ad_native_mobilefuse_center,
                            null,
                            false
                        ) as RelativeLayout

                        else -> inflater.inflate(
                            R.layout.ad_native_mobilefuse_bottom,
                            null,
                            false
                        ) as RelativeLayout
                    }

                    // The close button is shown only when the controller, cast to AdSettings,
                    // supplies a click listener; the cast fails if the controller is some other
                    // type. The inflated layout must contain ad_close.
                    val adController = AdState.getInstance().adController
                    if (adController != null) {
                        val adSettings = adController as AdSettings
                        if (adSettings.getAdClickListener(activity) == null) {
                            relativeLayout!!.findViewById<View>(R.id.ad_close)!!.visibility = View.INVISIBLE
                        } else {
                            relativeLayout!!.findViewById<View>(R.id.ad_close)!!.visibility = View.VISIBLE
                            relativeLayout.findViewById<View>(R.id.ad_close)!!
                                .setOnClickListener(adSettings.getAdClickListener(activity))
                        }
                    }

                    // Assets are filled after the close button is set up, using the ad that
                    // triggered this callback.
                    parseAssets(relativeLayout, nativeAd!!)

                    // The listener receives this adapter and the filled layout, which it can then
                    // place on screen.
                    val listener = request.loader
                    if (listener != null) {
                        adsStatus
                        page
                        adid
                        listener.onAdRendered(this@NativeMobileFuse, relativeLayout)
                    }
                }

                // No fill follows the same destroy-and-retry path as an error, through NO_FILL.
                override fun onAdNotFilled() {
                    StringDecoder.decode(-32343592927830L)
                    val iAdController = AdState.getInstance().adController
                    onAdError(AdError.NO_FILL)
                }

                // The SDK's onAdRendered is reported to the listener as onAdLoaded, so the two
                // names are swapped between SDK and listener.
                override fun onAdRendered() {
                    StringDecoder.decode(-32446672142934L)
                    val iAdController = AdState.getInstance().adController
                    // If the activity is gone, nothing is reported and the daily count stays
                    // unchanged.
                    if (activity.isDestroyed) {
                        activity.javaClass.toString()
                        StringDecoder.decode(-32549751358038L)
                        val destroyedController = AdState.getInstance().adController
                        return
                    }
                    if (AdState.getInstance().adController != null) {
                        EventReporter.reportEventWithFourValues(
                            StringDecoder.decode(-32579816129110L),
                            StringDecoder.decode(-32596995998294L),
                            page,
                            StringDecoder.decode(-32618470834774L),
                            PlatformName.getName(adsStatus.name),
                            StringDecoder.decode(-32661420507734L),
                            PlatformType.getName(adsStatus.type),
                            StringDecoder.decode(-32695780246102L),
                            StringDecoder.decode(-32747319853654L)
                        )
                        StatReporter.reportEventDefault(
                            activity,
                            page,
                            StringDecoder.decode(-32781679592022L),
                            PlatformName.getName(adsStatus.name),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )
                    }
                    val listener = request.loader
                    if (listener != null) {
                        adsStatus
                        page
                        adid
                        listener.onAdLoaded()
                    }
                    // The daily count rises only after a render on a live activity, and after the
                    // listener has been notified.
                    request.incrementTodayCount()
                }
            })

            // The request starts only after the listener is attached, so no early callback is
            // missed.
            nativeAd!!.loadAd()

        } catch (e: Exception) {
            e.printStackTrace()
            // Set-up failures fall back to the loader manager; a second failure is only printed.
            try {
                loader.loadAd(request)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    /**
     * Runs the base cleanup, then drops the reference so onAdLoaded cannot reach this ad through
     * nativeAd.
     */
    override fun onDestroy() {
        super.onDestroy()
        nativeAd = null
    }

    /**
     * Only posts the task, so the actual SDK work happens later on the UI thread, not inside this
     * call.
     */
    override fun load() {
        // The SDK set-up (privacy, init with InitListener, or a direct load once the SDK is
        // ready) runs on the UI thread through the stat manager, which must already exist.
        StatManager.getInstance()!!.postRunOnUiThread(AdTaskRunnable(this@NativeMobileFuse, 4))
    }
}
