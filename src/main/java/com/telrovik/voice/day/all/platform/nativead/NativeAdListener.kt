/*
 * Handles MAX native-ad callbacks for one NativeMax and reads and writes that instance's maxNative
 * and maxAdLoader. On a click, it reports the event through two reporters when an ad controller
 * exists, then notifies the dispatcher's loader. On a load failure, it releases any held ad, tears
 * the NativeMax down and passes the same request back to the loader manager. On a successful load,
 * it keeps the ad, sets up the ab_tv_ad view from the ad settings and hands the view to the
 * dispatcher's loader, or discards the ad if the activity or loader is already destroyed.
 */
package com.telrovik.voice.day.all.platform.nativead

import android.app.Activity
import android.view.View
import ad.skip.AdState
import app.ads2.BaseAdLoader
import app.codec.StringDecoder
import app.service3.AdSettings
import app.stats5.EventReporter
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.telrovik.voice.day.all.R
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import app.ads3.StatReporter

class NativeAdListener(private val nativeMax: NativeMax) :
    MaxNativeAdListener() {

    override fun onNativeAdClicked(p0: MaxAd?) {
        super.onNativeAdClicked(p0)
        StringDecoder.decode(
            -38850468381270L
        )
        val adController = AdState.getInstance().adController
        if (AdState.getInstance().adController != null) {
            // Both reports label the network as the platform name, a hyphen and the MAX network
            // name, so a null ad yields a label ending in "-null".
            EventReporter.reportEventWithFourValues(
                StringDecoder.decode(
                    -38914892890710L
                ),
                StringDecoder.decode(
                    -38932072759894L
                ),
                nativeMax.page,
                StringDecoder.decode(
                    -38953547596374L
                ),
                PlatformName.getName(
                    nativeMax.adsStatus.name
                ) + "-" + p0?.networkName,
                StringDecoder.decode(
                    -38996497269334L
                ),
                PlatformType.getName(
                    nativeMax.adsStatus.type
                ),
                StringDecoder.decode(
                    -39030857007702L
                ),
                StringDecoder.decode(
                    -39082396615254L
                )
            )
            StatReporter.reportEventDefault(
                nativeMax.activity,
                nativeMax.page,
                StringDecoder.decode(
                    -39108166419030L
                ),
                PlatformName.getName(
                    nativeMax.adsStatus.name
                )
                        + "-" + p0?.networkName,
                PlatformType.getName(nativeMax.adsStatus.type),
                nativeMax.adid
            )
        }
        val listener2 = nativeMax.request.loader
        // The dispatcher's loader hears about the click whether or not an ad controller exists, so
        // it is notified even when nothing is reported.
        if (listener2 != null) {
            nativeMax.adsStatus
            nativeMax.page
            nativeMax.adid
            listener2.onAdClicked()
        }
    }


    override fun onNativeAdLoadFailed(p0: String?, p1: MaxError?) {
        super.onNativeAdLoadFailed(p0, p1)
        StringBuilder().append(StringDecoder.decode(-38773158969942L)).append(p0)
            .append(' ').append(p1?.message)
        val adController = AdState.getInstance().adController
        // The held ad is destroyed only when both the loader and the ad exist, and the reference
        // is cleared so it is not used again.
        if (nativeMax.maxAdLoader != null && nativeMax.maxNative != null) {
            nativeMax.maxAdLoader!!.let { maxNativeAdLoader ->
                maxNativeAdLoader.destroy(nativeMax.maxNative)
                nativeMax.maxNative = null
            }
        }
        nativeMax.onDestroy()
        try {
            // Retries by giving the same request back to the loader manager; any exception is
            // printed rather than passed back to the SDK callback.
            nativeMax.loader.loadAd(nativeMax.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNativeAdLoaded(p0: MaxNativeAdView?, p1: MaxAd?) {
        super.onNativeAdLoaded(p0, p1)
        StringDecoder.decode(-38640014983766L)
        val adController = AdState.getInstance().adController
        // Any ad already held is destroyed before the new one can replace it.
        if (nativeMax.maxNative != null) {
            nativeMax.maxAdLoader!!.let { maxNativeAdLoader ->
                maxNativeAdLoader.destroy(nativeMax.maxNative)
            }
        }
        val activity: Activity = nativeMax.activity
        val destroy: Boolean = nativeMax.isDestroy()
        // The new ad is kept only while the activity is alive and this loader is not destroyed;
        // otherwise control skips to the cleanup at the end.
        if (!activity.isDestroyed && !destroy) {
            nativeMax.maxNative = p1
            val adController2 = AdState.getInstance().adController
            if (adController2 != null) {
                val baseAdLoader: BaseAdLoader = nativeMax
                val adSettings = adController2 as AdSettings
                val adClickListener =
                    adSettings.getAdClickListener(baseAdLoader.activity)
                // Without a click listener from the settings the ab_tv_ad view is hidden; with one
                // it is shown and that listener is attached. With no ad controller the view is
                // left as the layout set it.
                if (adClickListener == null) {
                    val viewById = p0?.findViewById<View>(R.id.ab_tv_ad)
                    viewById?.visibility = View.INVISIBLE
                } else {
                    val viewById2 =
                        p0?.findViewById<View>(R.id.ab_tv_ad)
                    viewById2?.visibility = View.VISIBLE
                    p0?.findViewById<View>(R.id.ab_tv_ad)
                        ?.setOnClickListener(
                            adSettings.getAdClickListener(
                                baseAdLoader.activity
                            )
                        )
                }
            }
            // A null MaxAd is handled like a failed load, so the request is reloaded instead of
            // rendered.
            if (p1 != null) {
                val listener2 = nativeMax.request.loader
                if (listener2 != null) {
                    nativeMax.adsStatus
                    nativeMax.page
                    nativeMax.adid
                    listener2.onAdRendered(
                        nativeMax,
                        p0
                    )
                }
            } else {
                try {
                    nativeMax.loader.loadAd(nativeMax.request)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
            return
        }
        // A late ad is destroyed at once, and then this loader is torn down.
        p1?.let { nativeMax.maxAdLoader?.destroy(it) }
        nativeMax.onDestroy()
        StringDecoder.decode(-38713029427798L)
        AdState.getInstance().adController
    }
}
