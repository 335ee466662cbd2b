/*
 * Loads and shows an AdMob app-open ad, keeping loaded instances in a companion cache keyed by ad
 * unit id. `load` posts `loadAd` to the UI thread. `loadAd` reuses a cached instance younger than
 * `maxCacheTime` by moving the new caller's activity, page, loader and request onto it and
 * reporting it as rendered. Otherwise it evicts the stale entry and starts `AppOpenAd.load` with
 * `OpenAdmobLoadCallback`, which stores the ad and caches this instance. `show` displays whatever
 * ad this instance holds.
 */
package com.telrovik.voice.day.all.platform.open

import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import ads.tracking.AdLoadListener
import app.service3.AdSettings
import ad.skip.AdState
import android.app.Activity
import android.text.TextUtils
import app.codec.StringDecoder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import java.util.Date
import java.util.LinkedHashMap

class OpenAdmob(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseOpenUtils(activity, page, adid, adsStatus, loader, request) {

    var admobOpenAd: AppOpenAd? = null
    /**
     * The ad reference survives destruction while any instance is cached for this unit id, so a
     * cached ad can still be shown later.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (cache[adid] == null) {
            admobOpenAd = null
        }
    }

    override fun load() {
        StatManager.getInstance().postRunOnUiThread {
            loadAd(this@OpenAdmob)
        }
    }

    public override fun show() {
        // Does nothing when no ad is held, for example before a fill or after a dismissal or show
        // failure cleared it.
        if (admobOpenAd != null) {
            admobOpenAd!!.show(activity)
        }
    }


    companion object {
        // Loaded app open ads, keyed by ad unit id
        @JvmField
        val cache: MutableMap<String, OpenAdmob> = LinkedHashMap<String, OpenAdmob>()

        @JvmStatic
        fun loadAd(adController: OpenAdmob) {
            // An empty unit id skips AdMob and returns the request to `loader`.
            if (TextUtils.isEmpty(adController.adid)) {
                StringDecoder.decode(-93907654148694L)
                val settings: AdSettings? = AdState.getInstance().adController as AdSettings?
                adController.loader.loadAd(adController.request)
                return
            }
            StringDecoder.decode(-94006438396502L)
            adController.adid
            val settings: AdSettings? = AdState.getInstance().adController as AdSettings?
            val oldController: OpenAdmob? = cache[adController.adid]
            if (oldController != null) {
                // Example: an ad loaded 10 minutes ago is 600000 ms old, under 1800000, so it is
                // reused. At 31 minutes it is evicted and reloaded. The limit used is the new
                // caller's `maxCacheTime`.
                val cacheTime = System.currentTimeMillis() - oldController.loadTime
                // A cached ad is reused while it is younger than the max cache time
                if (cacheTime < adController.maxCacheTime && oldController.admobOpenAd != null) {
                    // The full-screen callback captured the cached instance, so repointing its
                    // fields makes later show, click and dismiss events reach the new caller's
                    // request and loader.
                    oldController.activity = adController.activity
                    oldController.page = adController.page
                    oldController.loader = adController.loader
                    oldController.request = adController.request
                    StringDecoder.decode(-94083747807830L)
                    Date(oldController.loadTime).toString()
                    val cachedSettings: AdSettings? = AdState.getInstance().adController as AdSettings?
                    val listener: AdLoadListener? = adController.request.loader
                    if (listener != null) {
                        adController.adsStatus
                        adController.page
                        adController.adid
                        // The listener receives the cached instance, not the new one, so the
                        // caller's `show` reaches the instance that actually holds the ad.
                        listener.onAdRendered(oldController, null)
                    }
                    return
                }
                StringDecoder.decode(-94199711924822L)
                val expiredSettings: AdSettings? = AdState.getInstance().adController as AdSettings?
                cache.remove(adController.adid)
            }
            // Reached when nothing is cached, the entry is too old, or its ad was cleared.
            AppOpenAd.load(
                adController.activity,
                adController.adid,
                AdRequest.Builder().build(),
                OpenAdmob.Companion.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                OpenAdmobLoadCallback(adController)
            )
        }

        private const val APP_OPEN_AD_ORIENTATION_PORTRAIT = 1
    }
}
