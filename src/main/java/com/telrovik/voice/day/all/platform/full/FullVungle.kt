/*
 * Loads and shows Vungle full-screen ads for one ad id, and reports the outcome through the
 * request's loader callbacks. load() initialises the SDK if needed, then loadRequest() posts a
 * FullAdTask to the UI thread. LoadCallback receives the SDK result, stores the instance in the
 * shared cache and signals onAdRendered, unless the page was destroyed or has timed out. show()
 * plays the cached ad, and its callbacks report clicks and views, drop the cache entry and notify
 * the loader. A load or play error tears this instance down and, unless the timeout has already
 * fired, hands the request back to loader.loadAd.
 */
package com.telrovik.voice.day.all.platform.full

import android.app.Activity
import app.ads.tasks.FullAdTask
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import app.codec.StringDecoder
import app.stats5.EventReporter
import app.ads3.StatReporter
import ad.skip.AdState
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import com.vungle.warren.InitCallback
import com.vungle.warren.LoadAdCallback
import com.vungle.warren.PlayAdCallback
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException

class FullVungle(
    activity: Activity,
    adid: String,
    page: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseFullUtils(
    activity, adid, page, adsStatus, loader, request
) {
    /**
     * Set true when an ad arrives in LoadCallback.onAdLoad. onDestroy clears it only when the
     * cache holds no instance for adid, so an ad that loaded but was then discarded still leaves
     * it true.
     */
    var isLoadAds: Boolean = false

    /**
     * Both paths reach loadRequest, so the actual ad load starts only after the SDK reports a
     * successful init.
     */
    override fun load() {
        if (Vungle.isInitialized()) {
            loadRequest()
        } else {
            // The ad controller may still be unset when the SDK is initialised
            AdState.getInstance().adController
            Vungle.init(
                "YOUR_VUNGLE_APP_ID",
                activity.applicationContext,
                object : InitCallback {
                    override fun onSuccess() {
                        // Debug message; its log output is stripped
                        StringDecoder.decode(-8446394892886)
                        AdState.getInstance().adController

                        loadRequest()
                    }

                    // A failed init does not retry Vungle. It passes the request straight to
                    // loader.loadAd and prints any exception that call throws.
                    override fun onError(e: VungleException?) {
                        if (null != e) {
                            e.printStackTrace()
                            val sb = StringBuilder()
                            sb.append(StringDecoder.decode(-8506524435030))
                            sb.append(e.message)
                            AdState.getInstance().adController
                        }
                        try {
                            loader.loadAd(request)
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                        }
                    }

                    // Auto-cached placements are only logged here; entries are added to the cache
                    // map only in LoadCallback.onAdLoad.
                    override fun onAutoCacheAdAvailable(s: String?) {
                        StringDecoder.decode(-8566653977174)
                        AdState.getInstance().adController
                    }
                })
        }
    }

    /**
     * After the base teardown, this stops the pending timeout. isLoadAds is reset only if no
     * instance is cached for adid, for example after onAdViewed has removed it.
     */
    override fun onDestroy() {
        super.onDestroy()

        cancelTimeout()

        if (cache[adid] == null) {
            isLoadAds = false
        }
    }

    override fun show() {
        // If the SDK cannot play this placement, show() returns silently and no loader callback
        // fires.
        if (Vungle.canPlayAd(adid)) {
            Vungle.playAd(adid, null, object : PlayAdCallback {
                override fun onAdStart(s: String) {

                }

                // The three-argument onAdEnd does nothing; dismissal is handled in the
                // single-argument overload below.
                override fun onAdEnd(
                    s: String,
                    b: Boolean,
                    b1: Boolean
                ) {
                }

                override fun creativeId(s: String?) {}

                // Removing the entry here and in onAdViewed keeps a shown ad from being handed out
                // again. Removing a key that is already gone changes nothing.
                override fun onAdEnd(s: String?) {
                    StringDecoder.decode(-18268985098838)
                    AdState.getInstance().adController

                    cache.remove(adid)

                    request.loader?.onAdDismissed()
                }

                override fun onAdRewarded(s: String?) {
                }

                override fun onAdLeftApplication(s: String?) {

                }

                // Stat events are sent only when the ad controller is set, but onAdClicked is
                // forwarded to the loader in every case.
                override fun onAdClick(s: String?) {
                    StringDecoder.decode(-18346294510166)
                    AdState.getInstance().adController

                    if (AdState.getInstance().adController != null) {
                        EventReporter.reportEventWithFourValues(
                            StringDecoder.decode(-18415013986902),
                            StringDecoder.decode(-18432193856086),
                            page,
                            StringDecoder.decode(-18453668692566),
                            PlatformName.getName(adsStatus.name),
                            StringDecoder.decode(-18496618365526),
                            PlatformType.getName(adsStatus.type),
                            StringDecoder.decode(-18530978103894),
                            StringDecoder.decode(-18582517711446)
                        )

                        StatReporter.reportEventDefault(
                            activity,
                            page,
                            StringDecoder.decode(-18608287515222),
                            PlatformName.getName(adsStatus.name),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )
                    }

                    request.loader?.onAdClicked()
                }

                // A view is treated as the completed display. The loader gets onAdLoaded, the
                // daily count goes up by one, and the cache entry is dropped.
                override fun onAdViewed(s: String?) {
                    StringDecoder.decode(-18827330847318)
                    AdState.getInstance().adController

                    if (AdState.getInstance().adController != null) {
                        EventReporter.reportEventWithFourValues(
                            StringDecoder.decode(-18904640258646),
                            StringDecoder.decode(-18921820127830),
                            page,
                            StringDecoder.decode(-18943294964310),
                            PlatformName.getName(adsStatus.name),
                            StringDecoder.decode(-18986244637270),
                            PlatformType.getName(adsStatus.type),
                            StringDecoder.decode(-19020604375638),
                            StringDecoder.decode(-19072143983190)
                        )

                        StatReporter.reportEventDefault(
                            activity,
                            page,
                            StringDecoder.decode(-19106503721558),
                            PlatformName.getName(adsStatus.name),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )
                    }

                    request.loader?.onAdLoaded()

                    request.incrementTodayCount()

                    cache.remove(adid)
                }

                // Playback errors follow the same path as load errors. The instance is torn down,
                // then the request falls back to loader.loadAd unless isTimeout is already true,
                // and any exception from that call is printed.
                override fun onError(
                    s: String,
                    e: VungleException
                ) {
                    StringBuilder().append(StringDecoder.decode(-18750021435990))
                        .append(
                            e.getExceptionCode()
                        )
                    AdState.getInstance().adController

                    onDestroy()

                    if (isTimeout) {
                        return
                    }

                    try {
                        loader.loadAd(request)
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * Posts a FullAdTask built from this instance to the UI thread through StatManager. The !!
     * throws if StatManager.getInstance() returns null.
     */
    fun loadRequest() {
        StatManager.getInstance()!!
            .postRunOnUiThread(
                FullAdTask(
                    this,
                    3
                )
            )

    }

    /**
     * Vungle load listener bound to one FullVungle. It writes that instance's loadTime and state
     * flags as well as the shared cache.
     */
    class LoadCallback(val vungle: FullVungle) : LoadAdCallback {
        override fun onAdLoad(s: String) {
            StringDecoder.decode(-21331296780886)
            AdState.getInstance().adController

            // loadTime, the cache entry and isLoadAds are all set before the destroyed/timeout
            // check, so even a discarded ad stays cached under its adid.
            vungle.loadTime =
                System.currentTimeMillis()

            cache.put(vungle.adid, vungle)

            vungle.isLoadAds = true

            if (vungle.activity.isDestroyed || vungle.isDestroy || vungle.isTimeout) {
                vungle.onDestroy()

                StringDecoder.decode(-21408606192214)
                AdState.getInstance().adController

                return
            }

            // Only a load for a live page that has not timed out reaches here. isFinishLoad marks
            // success, the timeout is cancelled, and the loader receives this instance through
            // onAdRendered.
            vungle.isFinishLoad = true

            vungle.cancelTimeout()

            vungle.request.loader?.onAdRendered(
                vungle,
                null
            )
        }

        override fun onError(
            s: String,
            e: VungleException
        ) {
            StringBuilder().append(StringDecoder.decode(-21606174687830))
                .append(
                    e.getExceptionCode()
                )
            AdState.getInstance().adController

            // onDestroy cancels the timeout before isTimeout is read, so the check below only sees
            // a timeout that had already fired.
            vungle.onDestroy()

            if (vungle.isTimeout) {
                return
            }

            try {
                vungle.loader.loadAd(vungle.request)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Shared by every FullVungle and keyed by adid. It is filled in onAdLoad, cleared for that
         * id in onAdViewed or onAdEnd, and read by onDestroy. A later load for the same adid
         * replaces the earlier instance.
         */
        @JvmField
        val cache = LinkedHashMap<String?, FullVungle?>()
    }
}
