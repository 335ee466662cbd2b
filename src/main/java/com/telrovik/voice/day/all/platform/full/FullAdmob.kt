/*
 * Loads and shows an AdMob interstitial. load posts a RunnableTask to the UI thread. The static
 * loadAd then initializes MobileAds, starts the timeout and requests the ad. Its callbacks either
 * store the ad and report it as rendered, or pass the request to the next loader. admobFullAd is
 * cleared on destroy, dismissal and show failure, so show does nothing once the ad has been used.
 */
package com.telrovik.voice.day.all.platform.full

import android.app.Activity
import android.text.TextUtils
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import adinit.AdmobInit
import ad.skip.AdState
import app.callbacks.RunnableTask
import app.codec.StringDecoder
import ads.tracking.AdRevenueTracker
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus

class FullAdmob(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {
    var admobFullAd: InterstitialAd? = null
    /**
     * There is no cache here, so destroy always drops the ad after cancelling the timeout.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        admobFullAd = null
    }

    override fun load() {
        StatManager.getInstance()
            .postRunOnUiThread(RunnableTask(this, 4))
    }

    override fun show() {
        if (admobFullAd != null) {
            admobFullAd!!.show(activity)
        }
    }

    companion object {
        @JvmStatic
        fun loadAd(admob: FullAdmob) {
            // Without an ad id the request goes straight to the next loader
            if (TextUtils.isEmpty(admob.adid)) {
                StringDecoder.decode(-11405627359830)
                val ads = AdState.getInstance().adController
                admob.loader.loadAd(admob.request)
                return
            }
            // An initialization error is printed and swallowed, and the load is still attempted.
            try {
                MobileAds.initialize(admob.activity, AdmobInit.initListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            StringDecoder.decode(-11508706574934)
            admob.adid
            val ads = AdState.getInstance().adController
            // The timeout starts just before the request and resets isTimeout and isFinishLoad for
            // this attempt.
            admob.startTimeout()
            InterstitialAd.load(
                admob.activity, admob.adid,
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        // A fill after the timeout or after destroy is dropped.
                        if (admob.isDestroy || admob.isTimeout || admob.activity.isDestroyed) {
                            return
                        }
                        // The ad is stored before its callbacks are set. Paid events go to the
                        // revenue tracker, and the full-screen callback turns show, click and
                        // dismiss into dispatcher calls.
                        admob.admobFullAd = ad
                        ad.setOnPaidEventListener { value -> AdRevenueTracker.reportAdValue(value) }
                        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                            // The show counts as the ad's success: the loader hears onAdLoaded and
                            // the daily count grows here, not when the ad loads.
                            override fun onAdShowedFullScreenContent() {
                                admob.request.loader?.onAdLoaded()
                                admob.request.incrementTodayCount()
                            }

                            override fun onAdClicked() {
                                admob.request.loader?.onAdClicked()
                            }

                            override fun onAdDismissedFullScreenContent() {
                                admob.admobFullAd = null
                                admob.request.loader?.onAdDismissed()
                            }

                            // A failed show is reported as a dismissal, so the caller moves on
                            // just as it would after a close.
                            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                                admob.admobFullAd = null
                                admob.request.loader?.onAdDismissed()
                            }
                        }
                        // The load is marked finished, the timeout cancelled and the loader told
                        // the ad rendered only after the callbacks are in place.
                        admob.isFinishLoad = true
                        admob.cancelTimeout()
                        admob.request.loader?.onAdRendered(admob, null)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        // Destroying first also cancels the timeout and clears any stored ad.
                        admob.onDestroy()
                        // After a timeout the request has already moved on.
                        if (admob.isTimeout) {
                            return
                        }
                        // Otherwise the next loader is tried, and a throw from it is printed and
                        // swallowed.
                        try {
                            admob.loader.loadAd(admob.request)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }
    }
}
