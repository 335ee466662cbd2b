/*
 * Loads one Smaato native ad for the given ad space and turns it into a filled view for the
 * request's listener. `load` runs on the UI thread and hands the request straight back to `loader`
 * when the ad space id is empty. Otherwise `NativeAdListener` takes over. It inflates a layout
 * picked by `request.showCount`, sets up the optional `ad_click` view from `AdSettings`, registers
 * the view for impression and click tracking, fills it with the ad's assets and passes it on
 * through `onAdRendered`. Impression and click callbacks report statistics and notify the
 * listener. A failed load destroys this instance and returns the request to `loader`.
 */
package com.telrovik.voice.day.all.platform.nativead

import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import ads.tracking.AdLoadListener
import ad.skip.AdController
import app.service3.AdSettings
import ad.skip.AdState
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.codec.StringDecoder
import com.telrovik.voice.day.all.R
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import com.smaato.sdk.nativead.NativeAd
import com.smaato.sdk.nativead.NativeAdAssets
import com.smaato.sdk.nativead.NativeAdError
import com.smaato.sdk.nativead.NativeAdRenderer
import com.smaato.sdk.nativead.NativeAdRequest
import app.stats5.EventReporter
import app.ads3.StatReporter

class NativeSmaato(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseNativeUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Holds the request built by the most recent `load` call and stays null until then.
     */
    var requestAds: NativeAdRequest? = null
    /**
     * Only delegates to the base class; no Smaato objects are released here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Runs on the UI thread through `StatManager`. The activity must be a `LifecycleOwner`, or the
     * cast throws and no ad is requested. The SDK ties the request to that lifecycle.
     */
    override fun load() {
        StatManager.getInstance().postRunOnUiThread {
            if (TextUtils.isEmpty(adid)) {
                loader.loadAd(request)
                return@postRunOnUiThread
            }
            val nativeAdRequest =
                NativeAdRequest.builder().adSpaceId(adid)
                    .build()
            requestAds = nativeAdRequest
            NativeAd.loadAd((activity as LifecycleOwner).lifecycle, nativeAdRequest, NativeAdListener(this))
        }
    }

    /**
     * Holds a strong reference to its `NativeSmaato`, so every callback reads the loader's current
     * activity, page, request and `loader`.
     */
    class NativeAdListener(@JvmField val smaato: NativeSmaato) : NativeAd.Listener {
        override fun onAdLoaded(
            nativeAd: NativeAd,
            nativeAdRenderer: NativeAdRenderer
        ) {
            StringDecoder.decode(-37351524794966L)
            val adController: AdController? = AdState.getInstance().adController
            // If the activity or this loader was destroyed before the fill arrived, the ad is
            // dropped: nothing is inflated and the listener is not told.
            if (smaato.activity.isDestroyed || smaato.isDestroy()) {
                smaato.onDestroy()
                StringDecoder.decode(-37437424140886L)
                val adController2: AdController? = AdState.getInstance().adController
                return
            }
            // The request decides which layout style is shown
            val showCount: Int = smaato.request.showCount
            // 1 uses style4, 2 uses style2, and 0 or any other count style1.
            val inflate: View? = when (showCount) {
                0 -> smaato.activity.getLayoutInflater()
                    .inflate(R.layout.layout_smaato_style1, null as ViewGroup?)

                1 -> smaato.activity.getLayoutInflater()
                    .inflate(R.layout.layout_smaato_style4, null as ViewGroup?)

                2 -> smaato.activity.getLayoutInflater()
                    .inflate(R.layout.layout_smaato_style2, null as ViewGroup?)

                else -> smaato.activity.getLayoutInflater()
                    .inflate(R.layout.layout_smaato_style1, null as ViewGroup?)
            }
            // A null inflate result ends the callback without notifying the listener.
            if (inflate == null) {
                return
            }
            val adController3: AdController? = AdState.getInstance().adController
            // With no `AdController` set, the `ad_click` view keeps whatever visibility the layout
            // gives it.
            if (adController3 != null) {
                // This cast throws if the controller is an AdController other than
                // AdSettings.
                val clickSettings = adController3 as AdSettings
                // Without a click listener the view is made INVISIBLE rather than GONE, so it
                // still takes up layout space. Otherwise it is shown and the listener from
                // `AdSettings` is attached.
                if (clickSettings.getAdClickListener(smaato.activity) == null) {
                    val view: View? = inflate.findViewById(R.id.ad_click)
                    if (view != null) {
                        view.visibility = View.INVISIBLE
                    }
                } else {
                    val view2: View? = inflate.findViewById(R.id.ad_click)
                    if (view2 != null) {
                        view2.visibility = View.VISIBLE
                    }
                    val view3: View? = inflate.findViewById(R.id.ad_click)
                    if (view3 != null) {
                        view3.setOnClickListener(clickSettings.getAdClickListener(smaato.activity))
                    }
                }
            }
            // Impressions are tracked on the whole inflated root, but clicks only on the
            // call-to-action button, main image and icon. All three layouts are expected to
            // contain these ids.
            nativeAdRenderer.registerForImpression(inflate)
            nativeAdRenderer.registerForClicks(
                inflate.findViewById(R.id.btnCallToAction),
                inflate.findViewById(R.id.image),
                inflate.findViewById(R.id.icon)
            )
            // Each asset is applied only when the SDK returns it, but the `!!` lookups mean every
            // chosen layout must contain the matching view. Otherwise a non-null asset throws a
            // NullPointerException here.
            val assets: NativeAdAssets = nativeAdRenderer.getAssets()
            val sponsored: String? = assets.sponsored()
            if (sponsored != null) {
                inflate.findViewById<TextView>(R.id.text_sponsored)!!.setText(sponsored)
            }
            val title: String? = assets.title()
            if (title != null) {
                inflate.findViewById<TextView>(R.id.headline)!!.setText(title)
            }
            val text: String? = assets.text()
            if (text != null) {
                inflate.findViewById<TextView>(R.id.body)!!.setText(text)
            }
            val cta: String? = assets.cta()
            if (cta != null) {
                inflate.findViewById<Button>(R.id.btnCallToAction)!!.setText(cta)
            }
            val icon: NativeAdAssets.Image? = assets.icon()
            if (icon != null && assets.icon() != null) {
                inflate.findViewById<ImageView>(R.id.icon)!!
                    .setImageDrawable(icon.drawable())
            }
            // Only the first image is shown; any further images are ignored, and an empty list
            // leaves the layout's default.
            val images: List<NativeAdAssets.Image> = assets.images()
            if (!images.isEmpty()) {
                inflate.findViewById<ImageView>(R.id.image)!!
                    .setImageDrawable(images[0].drawable())
            }
            // The filled view is handed to the request's listener together with this loader; the
            // SDK's load callback maps to `onAdRendered`, not `onAdLoaded`.
            val listener2: AdLoadListener? = smaato.request.loader
            if (listener2 != null) {
                smaato.adsStatus
                smaato.page
                smaato.adid
                listener2.onAdRendered(
                    smaato,
                    inflate
                )
            }
        }

        override fun onTtlExpired(nativeAd: NativeAd) {
            StringDecoder.decode(-38524050866774L)
            val adController: AdController? = AdState.getInstance().adController
        }

        /**
         * A failed load destroys this instance and gives the same request back to `loader`. Any
         * exception from that call is printed and swallowed, so the SDK callback never throws.
         */
        override fun onAdFailedToLoad(nativeAd: NativeAd, nativeAdError: NativeAdError) {
            val str: String = StringDecoder.decode(-37712302047830L) + nativeAdError.name
            val adController: AdController? = AdState.getInstance().adController
            smaato.onDestroy()
            try {
                smaato.loader.loadAd(smaato.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdImpressed(nativeAd: NativeAd) {
            StringDecoder.decode(-37841151066710L)
            val adController: AdController? = AdState.getInstance().adController
            // If the activity is gone when the impression fires, nothing is reported and neither
            // the listener nor the daily count is updated.
            if (smaato.activity.isDestroyed) {
                smaato.activity.javaClass.toString()
                StringDecoder.decode(-37927050412630L)
                val adController2: AdController? = AdState.getInstance().adController
                return
            }
            // Statistic events are sent only while an `AdController` is set. The listener call and
            // the count increment below run either way.
            if (AdState.getInstance().adController != null) {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-37957115183702L),
                    StringDecoder.decode(-37974295052886L),
                    smaato.page,
                    StringDecoder.decode(-37995769889366L),
                    PlatformName.getName(smaato.adsStatus.name),
                    StringDecoder.decode(-38038719562326L),
                    PlatformType.getName(smaato.adsStatus.type),
                    StringDecoder.decode(-38073079300694L),
                    StringDecoder.decode(-38124618908246L)
                )
                StatReporter.reportEventDefault(
                    smaato.activity,
                    smaato.page,
                    StringDecoder.decode(-38158978646614L),
                    PlatformName.getName(smaato.adsStatus.name),
                    PlatformType.getName(smaato.adsStatus.type),
                    smaato.adid
                )
            }
            // The listener's `onAdLoaded` fires on the impression, after `onAdRendered` was
            // already called from the load callback.
            val listener4: AdLoadListener? = smaato.request.loader
            if (listener4 != null) {
                smaato.adsStatus
                smaato.page
                smaato.adid
                listener4.onAdLoaded()
            }
            // Raises the request's daily count once for each impression callback that gets past
            // the destroyed-activity check.
            smaato.request.incrementTodayCount()
        }

        /**
         * Click reporting uses the same gate as impressions: statistics are sent only with an
         * `AdController` set, and the listener is always notified.
         */
        override fun onAdClicked(nativeAd: NativeAd) {
            StringDecoder.decode(-38206223286870L)
            val adController: AdController? = AdState.getInstance().adController
            if (AdState.getInstance().adController != null) {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-38283532698198L),
                    StringDecoder.decode(-38300712567382L),
                    smaato.page,
                    StringDecoder.decode(-38322187403862L),
                    PlatformName.getName(smaato.adsStatus.name),
                    StringDecoder.decode(-38365137076822L),
                    PlatformType.getName(smaato.adsStatus.type),
                    StringDecoder.decode(-38399496815190L),
                    StringDecoder.decode(-38451036422742L)
                )
                StatReporter.reportEventDefault(
                    smaato.activity,
                    smaato.page,
                    StringDecoder.decode(-38476806226518L),
                    PlatformName.getName(smaato.adsStatus.name),
                    PlatformType.getName(smaato.adsStatus.type),
                    smaato.adid
                )
            }
            val listener6: AdLoadListener? = smaato.request.loader
            if (listener6 != null) {
                smaato.adsStatus
                smaato.page
                smaato.adid
                listener6.onAdClicked()
            }
        }
    }
}
