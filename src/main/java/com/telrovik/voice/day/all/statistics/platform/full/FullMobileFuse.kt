/*
 * Loads and shows a MobileFuse interstitial for one ad unit id, with a companion cache that keeps
 * one loaded instance per adid for reuse. load() posts loadInterstitial() to the UI thread.
 * loadInterstitial() either hands a fresh cached instance to the current request or builds a new
 * ad, starts the timeout and calls loadAd(). Listener callbacks report load, show, click and close
 * through the request's adsCallback, and load errors fall back to loader.loadads(request).
 * FullMobileFuseInitListener calls loadInterstitial() once the SDK has initialised.
 */
package com.telrovik.voice.day.all.statistics.platform.full

import android.app.Activity
import com.mobilefuse.sdk.AdError
import com.mobilefuse.sdk.MobileFuseInterstitialAd
import com.mobilefuse.sdk.SdkInitListener
import app.ads3.StatReporter
import app.codec.LongEncoder
import com.telrovik.voice.day.all.statistics.AdsLoader
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import com.telrovik.voice.day.all.statistics.platform.base.BaseFullUtils
import com.telrovik.voice.day.all.statistics.utils.AdsRequest
import com.telrovik.voice.day.all.statistics.utils.L
import java.util.Date

class FullMobileFuse(
    activity: Activity,
    senseName: String,
    adid: String,
    status: AdsStatus,
    loader: AdsLoader,
    request: AdsRequest
) : BaseFullUtils(activity, senseName, adid, status, loader, request) {

    /**
     * Set by loadInterstitial(). It is nulled on close, and by releaseOldAd() and onDestroy() only
     * when the cache entry for adid is not holding on to it.
     */
    var interstitial: MobileFuseInterstitialAd? = null

    /** When this instance's interstitial finished loading; the cache hands it over for 30 minutes. */
    var loadTime: Long = 0


    companion object {
        /**
         * Shared by all instances and keyed by adid, so one instance per adid is kept. Entries are
         * added in onAdLoaded and removed on expiry or when a lookup finds them stale or unloaded.
         */
        private val cache = mutableMapOf<String, FullMobileFuse>()
    }

    override fun load() {
        // The `!!` throws if StatManager.getInstance() returns null.
        StatManager.getInstance()!!.postRunOnUiThread {
            loadInterstitial()
        }

    }

    override fun show() {
        // Does nothing when no ad is loaded, and sends no failure callback.
        interstitial?.takeIf { it.isLoaded }?.showAd()
    }


    fun loadInterstitial() {
        try {
            // Example: an ad loaded at minute 0 and requested again at minute 20 is reused. At
            // minute 31 the gap exceeds 1800000 ms, so the entry is dropped and a new load starts.
            val fullMobileFuse = cache[adid]
            if (fullMobileFuse != null) {
                // A cached ad loaded within the last 30 minutes is handed over instead of loading a new one
                if (System.currentTimeMillis() - fullMobileFuse.loadTime < 1800000) {
                    if (fullMobileFuse.interstitial?.isLoaded == true) {
                        // The cached instance takes over this request's context so that its
                        // listener callbacks report to the current caller. The callback gets the
                        // cached instance, not this one.
                        fullMobileFuse.activity = this.activity
                        fullMobileFuse.senseName = this.senseName
                        fullMobileFuse.adsStatus = this.adsStatus
                        fullMobileFuse.loader = this.loader
                        fullMobileFuse.request = this.request
                        L.log("${LongEncoder.encode(-1045848519928L)}${Date(fullMobileFuse.loadTime)}")
                        request.adsCallback?.onAdLoadWithAdid(fullMobileFuse, null, this.adsStatus, this.senseName, this.adid)
                        return
                    }
                }
                // Reached when the entry is older than 30 minutes or its interstitial is null or
                // not loaded.
                L.log(LongEncoder.encode(-1196172375288L))
                cache.remove(adid)
            }

            releaseOldAd()

            interstitial = MobileFuseInterstitialAd(loader.context, adid).apply {
                setListener(object : MobileFuseInterstitialAd.Listener {
                    override fun onAdLoaded() {
                        L.log(LongEncoder.encode(-2171467000L))
                        this@FullMobileFuse.loadTime = System.currentTimeMillis()
                        // Cached before the destroy/timeout check, so a late ad stays available to
                        // a later request for the same adid. onDestroy() then keeps the
                        // interstitial because the cache entry exists.
                        cache[adid] = this@FullMobileFuse

                        if (activity.isDestroyed || isDestroy || timeoutFired) {
                            this@FullMobileFuse.onDestroy()
                            L.log(LongEncoder.encode(-118135583992L))
                            return
                        }

                        // adLoaded and stopTimeout() are set only on the path that reports
                        // success.
                        adLoaded = true
                        stopTimeout()
                        request.adsCallback?.onAdLoadWithAdid(this@FullMobileFuse, null, this@FullMobileFuse.adsStatus, senseName, adid)
                    }

                    override fun onAdNotFilled() {
                        onAdError(AdError.NO_FILL)
                    }

                    override fun onAdError(error: AdError?) {
                        L.log(LongEncoder.encode(-521862509816L) + error?.errorMessage)
                        // Clears the interstitial only if no cache entry exists for adid.
                        this@FullMobileFuse.onDestroy()

                        // Once the timeout has fired, an error does not start loader.loadads
                        // again.
                        if (timeoutFired) return

                        try {
                            loader.loadads(request)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onAdRendered() {
                        L.log(LongEncoder.encode(-199739962616L))

                        StatReporter.reportEventDefault(
                            loader.context,
                            senseName,
                            LongEncoder.encode(-294229243128L),
                            PlatformName.getName(adsStatus.name),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )

                        request.adsCallback?.onAdShow(adsStatus, senseName, adid)
                        FullSmaato.pendingAds.remove(adid)
                    }

                    override fun onAdClicked() {
                        L.log(LongEncoder.encode(-302819177720L))
                        StatReporter.reportEventDefault(
                            loader.context,
                            senseName,
                            LongEncoder.encode(-388718523640L),
                            PlatformName.getName(adsStatus.name),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )

                        request.adsCallback?.onAdClicked(adsStatus, senseName, adid)
                    }

                    override fun onAdClosed() {
                        L.log(LongEncoder.encode(-620646757624L))
                        try {
                            // Only this reference is cleared. A later cache lookup then sees
                            // interstitial null and removes the entry.
                            interstitial = null
                            request.adsCallback?.onAdClose(this@FullMobileFuse, this@FullMobileFuse.adsStatus, senseName, adid)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onAdExpired() {
                        L.log(LongEncoder.encode(-397308458232L))
                        cache.remove(adid)
                    }
                })
            }
            // The timeout is started before loadAd(). The listener checks timeoutFired, so a
            // result arriving after it is destroyed instead of reported.
            startTimeout()
            interstitial!!.loadAd()

        } catch (e: Exception) {
            // Any exception while building or starting the load falls back to
            // loader.loadads(request), as onAdError does.
            e.printStackTrace()
            try {
                loader.loadads(request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Drops the interstitial of an earlier load on this instance before a new one is made; a
     * cached instance keeps its ad for other requests.
     */
    private fun releaseOldAd() {
        // Identity check: an instance that is itself the cache entry keeps its loaded ad.
        if (cache[adid] !== this) {
            interstitial = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTimeout()
        if (cache[adid] == null) {
            interstitial = null
        }
    }

    /**
     * Uses the wrapped instance's loader and request, so the fallback and the retry run for that
     * same request.
     */
    class FullMobileFuseInitListener(val fuse: FullMobileFuse) : SdkInitListener {

        override fun onInitError() {
            L.log(LongEncoder.encode(-740905841912L))
            try {
                fuse.loader.loadads(fuse.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onInitSuccess() {
            // The flag is set before the first load on this instance.
            StatManager.isMobileFuseInit = true
            fuse.loadInterstitial()
        }


    }

}
