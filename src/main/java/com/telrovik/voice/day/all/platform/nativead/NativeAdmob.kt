package com.telrovik.voice.day.all.platform.nativead

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import adinit.AdmobInit
import ads.tracking.AdRevenueTracker
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import app.progress.DispatchRunnable
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.telrovik.voice.day.all.R
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus

/**
 * Native ad of AdMob. The ad is bound into one of the three native layouts, picked by the
 * request's show count (0 list, 1 media on top, 2 banner-sized), inside a NativeAdView.
 */
class NativeAdmob(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseNativeUtils(activity, page, adid, adsStatus, loader, request) {

    var nativeAd: NativeAd? = null
    var adView: View? = null

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
        nativeAd = null
    }

    override fun load() {
        // The request is made on the UI thread (DispatchRunnable kind 1 calls loadAdmob).
        StatManager.getInstance().postRunOnUiThread(DispatchRunnable(this, 1))
    }

    companion object {
        @JvmStatic
        fun loadAdmob(admob: NativeAdmob) {
            admob.loadAd()
        }
    }

    private fun loadAd() {
        // Without an ad id the request goes straight to the next source
        if (TextUtils.isEmpty(adid)) {
            loader.loadAd(request)
            return
        }
        try {
            MobileAds.initialize(activity, AdmobInit.initListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        startTime = System.currentTimeMillis()
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adLoader = AdLoader.Builder(activity, adid)
            .forNativeAd { ad -> onLoaded(ad) }
            .withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    onDestroy()
                    try {
                        loader.loadAd(request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAdImpression() {
                    request.loader?.onAdLoaded()
                    request.incrementTodayCount()
                }

                override fun onAdClicked() {
                    request.loader?.onAdClicked()
                }
            })
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun onLoaded(ad: NativeAd) {
        // A fill for a destroyed ad or a closed page is dropped
        if (isDestroy || activity.isDestroyed) {
            ad.destroy()
            return
        }
        nativeAd = ad
        ad.setOnPaidEventListener { value -> AdRevenueTracker.reportAdValue(value) }
        val layoutId = when (request.showCount) {
            1 -> R.layout.nativext_layout_media_top
            2 -> R.layout.nativext_banner
            else -> R.layout.admob_native_list
        }
        val view = LayoutInflater.from(activity).inflate(layoutId, null, false)
        view.findViewById<TextView>(R.id.ad_headline)?.text = ad.headline
        view.findViewById<TextView>(R.id.ad_body)?.text = ad.body
        view.findViewById<TextView>(R.id.ad_store)?.text = ad.advertiser
        view.findViewById<TextView>(R.id.ad_call_to_action)?.text = ad.callToAction
        val media = view.findViewById<ViewGroup>(R.id.ad_media)
        media?.removeAllViews()
        // The layout is shown inside a NativeAdView that knows the ad and its asset views, so that
        // the SDK counts the ad's impressions and clicks
        val nativeAdView = NativeAdView(activity)
        nativeAdView.addView(view)
        nativeAdView.setHeadlineView(view.findViewById(R.id.ad_headline))
        nativeAdView.setBodyView(view.findViewById(R.id.ad_body))
        nativeAdView.setAdvertiserView(view.findViewById(R.id.ad_store))
        nativeAdView.setCallToActionView(view.findViewById(R.id.ad_call_to_action))
        val mediaView = MediaView(activity)
        media?.addView(mediaView)
        nativeAdView.setMediaView(mediaView)
        nativeAdView.setNativeAd(ad)
        adView = nativeAdView
        request.loader?.onAdRendered(this, nativeAdView)
    }
}
