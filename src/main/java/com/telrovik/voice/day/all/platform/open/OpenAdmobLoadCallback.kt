package com.telrovik.voice.day.all.platform.open

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Load result of one AdMob app-open ad: a fill is cached for the unit and reported as rendered (the
 * caller shows it); a failure moves the request on to its next source.
 */
internal class OpenAdmobLoadCallback(private val open: OpenAdmob) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        open.admobOpenAd = ad
        open.loadTime = System.currentTimeMillis()
        OpenAdmob.cache[open.adid] = open
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // A shown ad cannot be reused
                OpenAdmob.cache.remove(open.adid)
                open.request.loader?.onAdLoaded()
                open.request.incrementTodayCount()
            }

            override fun onAdClicked() {
                open.request.loader?.onAdClicked()
            }

            override fun onAdDismissedFullScreenContent() {
                open.admobOpenAd = null
                open.request.loader?.onAdDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                open.admobOpenAd = null
                open.request.loader?.onAdDismissed()
            }
        }
        if (open.isDestroy || open.activity.isDestroyed) {
            return
        }
        open.request.loader?.onAdRendered(open, null)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        open.admobOpenAd = null
        open.onDestroy()
        try {
            open.loader.loadAd(open.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
