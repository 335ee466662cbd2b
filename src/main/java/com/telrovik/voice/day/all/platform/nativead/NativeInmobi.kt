package com.telrovik.voice.day.all.platform.nativead

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ads.tasks.InmobiAdTask
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.ads.listeners.NativeAdEventListener
import com.inmobi.ads.listeners.VideoEventListener
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.telrovik.voice.day.all.R
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import org.json.JSONObject

/**
 * Native ad of InMobi. The SDK is initialised on first use; the ad itself is requested by
 * InmobiAdTask (action 3), which keeps the listener on loadListener. The filled ad is bound into
 * one of the three native layouts, picked by the request's show count (0 list, 1 media on top,
 * 2 banner-sized).
 */
class NativeInmobi(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseNativeUtils(activity, page, adid, adsStatus, loader, request) {

    @JvmField
    var loadListener: NativeAdEventListener? = null

    var nativeAd: InMobiNative? = null
    var adView: View? = null

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
        nativeAd = null
    }

    override fun load() {
        StatManager.getInstance().postRunOnUiThread { startLoad() }
    }

    private fun startLoad() {
        // Without an ad id the request goes straight to the next source
        if (TextUtils.isEmpty(adid)) {
            loader.loadAd(request)
            return
        }
        startTime = System.currentTimeMillis()
        if (InMobiSdk.isSDKInitialized()) {
            InmobiAdTask(this, 3).run()
            return
        }
        val accountId = StatManager.getInstance().statisticsApi?.inmobiAppId
        InMobiSdk.init(activity.applicationContext, accountId, JSONObject(), SdkInitializationListener { error ->
            if (error == null) {
                InmobiAdTask(this, 3).run()
            } else {
                // An init failure moves on to the next source.
                try {
                    loader.loadAd(request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun onLoaded(ad: InMobiNative) {
        // A fill for a destroyed ad or a closed page is dropped
        if (isDestroy || activity.isDestroyed) {
            ad.destroy()
            return
        }
        nativeAd = ad
        val layoutId = when (request.showCount) {
            1 -> R.layout.nativext_layout_media_top
            2 -> R.layout.nativext_banner
            else -> R.layout.admob_native_list
        }
        val view = LayoutInflater.from(activity).inflate(layoutId, null, false)
        view.findViewById<TextView>(R.id.ad_headline)?.text = ad.adTitle
        view.findViewById<TextView>(R.id.ad_body)?.text = ad.adDescription
        view.findViewById<TextView>(R.id.ad_call_to_action)?.text = ad.adCtaText
        val media = view.findViewById<ViewGroup>(R.id.ad_media)
        if (media != null) {
            media.removeAllViews()
            val width = activity.resources.displayMetrics.widthPixels
            media.addView(ad.getPrimaryViewOfWidth(activity, null, media, width))
        }
        adView = view
        request.loader?.onAdRendered(this, view)
    }

    /**
     * Load, impression and click callbacks of one native request.
     */
    class AdEventListener(private val inmobi: NativeInmobi) : NativeAdEventListener() {
        override fun onAdLoadSucceeded(ad: InMobiNative, info: AdMetaInfo) {
            inmobi.onLoaded(ad)
        }

        override fun onAdLoadFailed(ad: InMobiNative, status: InMobiAdRequestStatus) {
            inmobi.onDestroy()
            try {
                inmobi.loader.loadAd(inmobi.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdImpression(ad: InMobiNative) {
            inmobi.request.loader?.onAdLoaded()
            inmobi.request.incrementTodayCount()
        }

        override fun onAdClicked(ad: InMobiNative) {
            inmobi.request.loader?.onAdClicked()
        }
    }

    /**
     * Video events of the native ad; the app needs none of them.
     */
    class VideoListener : VideoEventListener()
}
