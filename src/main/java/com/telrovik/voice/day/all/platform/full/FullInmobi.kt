/*
 * Loads and shows an InMobi interstitial as one source in a chain of ad loaders; whenever it
 * cannot supply an ad it calls loader.loadAd(request) so the chain moves on. load() sets up the
 * SDK once with a consent object and then calls loadRequest(), which builds and loads the
 * interstitial on the UI thread. SDK callbacks arrive in AdEventListener, which records the load
 * time, stores the instance in a cache shared by all instances and reports to the request's
 * loader. Display and dismissal remove the entry again, and onDestroy() drops the ad reference
 * only while no instance is cached under the same adid.
 */
package com.telrovik.voice.day.all.platform.full

import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import ad.skip.AdState
import app.stats5.EventReporter
import android.app.Activity
import app.codec.StringDecoder
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import org.json.JSONException
import org.json.JSONObject
import app.ads3.StatReporter

class FullInmobi(activity: Activity, adid: String, page: String, adsStatus: AdsStatus, loader: AdLoadersManager, request: AdDispatcher) : BaseFullUtils(activity, adid, page, adsStatus, loader, request) {
    var inmobiFullAd: InMobiInterstitial? = null
    override fun load() {
        // Once the SDK reports itself initialized, consent and init are skipped and loading starts
        // at once.
        if (InMobiSdk.isSDKInitialized()) {
            loadRequest()
        } else {
            val consentObject = JSONObject()
            try {
                //provide parameters
                consentObject.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, false)
                // A JSONException from any put is only printed, so init still runs with whatever
                // keys were already set.
                consentObject.put(StringDecoder.decode(-7870869275222L), StringDecoder.decode(-7892344111702L))
                consentObject.put(InMobiSdk.IM_GDPR_CONSENT_IAB, StringDecoder.decode(-7900934046294L))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // the ad controller may still be unset when the SDK is initialized
            AdState.getInstance().adController
            InMobiSdk.init(activity.applicationContext, "YOUR_INMOBI_ACCOUNT_ID", consentObject, object : SdkInitializationListener {
                override fun onInitializationComplete(error: Error?) {
                    // A failed init never loads from InMobi; the request goes on to the next
                    // source, and an exception from that call is printed rather than thrown.
                    if (error != null) {
                        try {
                            loader.loadAd(request)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        loadRequest()
                    }
                }
            })
        }
    }

    fun loadRequest() {
        // Construction and load run in a posted UI-thread task; a non-numeric adid hands the
        // request on to the next source there.
        StatManager.getInstance()!!.postRunOnUiThread({
            // toLongOrNull gives null for text such as "abc" or a number outside Long range;
            // "12345" passes and the interstitial is built with 12345L.
            if (adid.toLongOrNull() == null) {
                // onDestroy runs before the hand-on so the timeout is cancelled and the ad
                // reference can be dropped.
                onDestroy()
                try {
                    loader.loadAd(request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@postRunOnUiThread
            }
            inmobiFullAd = InMobiInterstitial(
                activity, adid.toLong(),
                AdEventListener(this@FullInmobi)
            )
            // Extras are set before load() so they go out with the request.
            inmobiFullAd!!.setExtras(InMobiUtil.Companion.getExtras())
            inmobiFullAd!!.load()
        })
    }

    override fun show() {
        // Nothing is shown when no interstitial was built, for example after a non-numeric adid or
        // before the posted task has run.
        if (inmobiFullAd != null) {
            inmobiFullAd!!.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // The cache is keyed by adid, so while any instance is cached under this adid the
        // reference is kept for a later show().
        if (cache.get(adid) == null) {
            inmobiFullAd = null
        }
    }

    /**
     * The listener keeps the FullInmobi it reports to; the init block at the end assigns it.
     */
    private class AdEventListener(fullAd: FullInmobi) : InterstitialAdEventListener() {
        private val fullAd: FullInmobi
        override fun onAdLoadSucceeded(inMobiInterstitial: InMobiInterstitial, adMetaInfo: AdMetaInfo) {
            super.onAdLoadSucceeded(inMobiInterstitial, adMetaInfo)
            // The cache entry is written before the checks below, so the onDestroy call there
            // finds it and keeps inmobiFullAd.
            fullAd.loadTime = System.currentTimeMillis()
            cache[fullAd.adid] = fullAd
            // A load that finishes after the activity is gone, after this instance was destroyed
            // or after the timeout fired is not reported as rendered.
            if (fullAd.getActivity().isDestroyed || fullAd.isDestroy() || fullAd.isTimeout) {
                fullAd.onDestroy()
            } else {
                // Cancelling the timeout here stops it from firing once the ad is ready.
                fullAd.isFinishLoad = true
                fullAd.cancelTimeout()
                if (fullAd.getRequest().loader != null) {
                    fullAd.getRequest().loader!!.onAdRendered(fullAd, null)
                }
            }
        }

        override fun onAdLoadFailed(inMobiInterstitial: InMobiInterstitial, inMobiAdRequestStatus: InMobiAdRequestStatus) {
            super.onAdLoadFailed(inMobiInterstitial, inMobiAdRequestStatus)
            fullAd.onDestroy()
            // After the timeout has fired, a load failure does not hand the request on from here.
            if (!fullAd.isTimeout) {
                try {
                    fullAd.getLoader().loadAd(fullAd.getRequest())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onAdDisplayed(inMobiInterstitial: InMobiInterstitial, adMetaInfo: AdMetaInfo) {
            super.onAdDisplayed(inMobiInterstitial, adMetaInfo)
            // Display statistics are sent only while an ad controller is set.
            if (AdState.getInstance().adController != null) {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-22654146708054L), StringDecoder.decode(-22671326577238L),
                    fullAd.getPage(),
                    StringDecoder.decode(-22692801413718L), PlatformName.getName(fullAd.adsStatus.name),
                    StringDecoder.decode(-22735751086678L), PlatformType.getName(fullAd.adsStatus.type),
                    StringDecoder.decode(-22770110825046L), StringDecoder.decode(-22821650432598L)
                )
                StatReporter.reportEventDefault(
                    fullAd.getActivity(), fullAd.getPage(), StringDecoder.decode(-22856010170966L),
                    PlatformName.getName(fullAd.adsStatus.name), PlatformType.getName(fullAd.adsStatus.type), fullAd.adid
                )
            }
            if (fullAd.getRequest().loader != null) {
                fullAd.getRequest().loader!!.onAdLoaded()
            }
            // A shown ad counts toward the request's daily count and leaves the cache, so its adid
            // no longer points at a used ad.
            fullAd.getRequest().incrementTodayCount()
            cache.remove(fullAd.adid)
        }

        override fun onAdDismissed(inMobiInterstitial: InMobiInterstitial) {
            super.onAdDismissed(inMobiInterstitial)

            //从缓存中移除
            cache.remove(fullAd.adid)
            // The loader hears about the close only after the cache entry is gone.
            if (fullAd.getRequest().loader != null) {
                fullAd.getRequest().loader!!.onAdClosed()
            }
        }

        override fun onAdClicked(inMobiInterstitial: InMobiInterstitial, map: Map<Any, Any>?) {
            super.onAdClicked(inMobiInterstitial, map)
            // Click statistics follow the same ad controller check as display statistics.
            if (AdState.getInstance().adController != null) {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-22946204484182L), StringDecoder.decode(-22963384353366L),
                    fullAd.getPage(),
                    StringDecoder.decode(-22984859189846L), PlatformName.getName(fullAd.adsStatus.name),
                    StringDecoder.decode(-23027808862806L), PlatformType.getName(fullAd.adsStatus.type),
                    StringDecoder.decode(-23062168601174L), StringDecoder.decode(-23113708208726L)
                )
                StatReporter.reportEventDefault(
                    fullAd.getActivity(), fullAd.getPage(), StringDecoder.decode(-23139478012502L),
                    PlatformName.getName(fullAd.adsStatus.name), PlatformType.getName(fullAd.adsStatus.type), fullAd.adid
                )
            }
            if (fullAd.getRequest().loader != null) {
                fullAd.getRequest().loader!!.onAdClicked()
            }
        }

        init {
            this.fullAd = fullAd
        }
    }

    companion object {
        /**
         * Shared by every instance and keyed by adid, so it holds one entry per adid, and a later
         * successful load for the same adid replaces the earlier one.
         */
        private val cache: MutableMap<String, FullInmobi> = LinkedHashMap<String, FullInmobi>()
    }
}
