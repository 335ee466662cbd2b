/*
 * Loads a Google Mobile Ads AdView as a banner source. load posts loadAdView to the UI thread,
 * where the view is built, given a paid-event listener and an AdListener, and sent a default
 * AdRequest. An empty ad id skips the view and calls loader.loadAd at once. The first fill renders
 * the view, sets isFinishLoad and cancels the timeout. The request's onAdLoaded and the daily
 * count wait for an impression.
 */
package com.telrovik.voice.day.all.platform.banner

import android.app.Activity
import android.text.TextUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import ad.skip.AdState
import app.ads.bridge.AdPaidEventListener
import app.codec.StringDecoder

class BannerAdmob(
    context: Activity,
    adId: String,
    adSource: String,
    adStatus: AdsStatus,
    adLoadersManager: AdLoadersManager,
    request: AdDispatcher
) : BaseBannerUtils(context, adId, adSource, adStatus, adLoadersManager, request) {
    var admobBanner: AdView? = null
    /**
     * Set on the first fill, not the first impression. Later fills are ignored, and a later
     * failure reports onAdFailed instead of moving on.
     */
    var isFirstShow = false
    override fun onDestroy() {
        super.onDestroy()
        admobBanner?.destroy()
    }

    /**
     * 加载
     */
    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread { loadAdView(this) }
    }

    companion object {
        private fun loadAdView(admob: BannerAdmob) {
            // Without an ad unit id, no view is created and the request goes straight to the next
            // loadAd.
            if (TextUtils.isEmpty(admob.adid)) {
                // log text and controller are read, but nothing is written out
                StringDecoder.decode(-98924175950422L)
                AdState.getInstance().adController
                admob.loader.loadAd(admob.request)
                return
            }
            admob.admobBanner = AdView(admob.activity)
            admob.admobBanner!!.setOnPaidEventListener(AdPaidEventListener())
            admob.admobBanner!!.adUnitId = admob.adid
            // isBanner picks the 320x50 BANNER size, and otherwise the 300x250 MEDIUM_RECTANGLE
            // size.
            admob.admobBanner!!.setAdSize(if (admob.isBanner) AdSize.BANNER else AdSize.MEDIUM_RECTANGLE)
            // Fill, failure, impression and click are forwarded to the request's listener; a
            // failure before the first display moves on to the next source.
            admob.admobBanner!!.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // Returns early if this source or the activity is destroyed, or if a fill was
                    // already handled.
                    if (admob.isDestroy || admob.activity.isDestroyed || admob.isFirstShow) {
                        return
                    }
                    admob.isFirstShow = true
                    admob.isFinishLoad = true
                    // Cancelling the timeout stops the base class from treating this load as timed
                    // out after it succeeded.
                    admob.cancelTimeout()
                    admob.request.loader?.onAdRendered(admob, admob.addBannerMargin(admob.admobBanner))
                }

                // Each impression callback calls onAdLoaded and adds to the daily count.
                override fun onAdImpression() {
                    admob.request.loader?.onAdLoaded()
                    admob.request.incrementTodayCount()
                }

                override fun onAdClicked() {
                    admob.request.loader?.onAdClicked()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // Before the first fill, the view is torn down and the request moves on. A
                    // throwing loadAd is only printed.
                    if (!admob.isFirstShow) {
                        admob.onDestroy()
                        try {
                            admob.loader.loadAd(admob.request)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        admob.request.loader?.onAdFailed()
                    }
                }
            }
            val adRequest = AdRequest.Builder().build()
            admob.admobBanner!!.loadAd(adRequest)
        }
    }
}
