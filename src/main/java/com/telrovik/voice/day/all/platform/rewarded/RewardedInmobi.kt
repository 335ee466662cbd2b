/*
 * Loads and shows an InMobi rewarded ad for one ad id, built on an InMobiInterstitial inside a
 * BaseRewardedAdUtils subclass. load() starts the InMobi SDK when it is not yet initialized, and
 * loadRequest() then creates and prefetches the ad on the UI thread. The nested listener turns SDK
 * callbacks into loader notifications and stat events. It keeps the loaded instance in a companion
 * cache keyed by adid until the ad is displayed or dismissed. An init error, an ad id that is not
 * numeric, or a load failure before the timeout hands the request back through
 * loader.loadAd(request).
 */
package com.telrovik.voice.day.all.platform.rewarded

import android.app.Activity
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import app.ads3.StatReporter
import app.codec.StringDecoder
import app.stats5.EventReporter
import ad.skip.AdState
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.telrovik.voice.day.all.platform.custom.rewarded.CloseRewardedActivity
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.json.JSONException
import org.json.JSONObject

class RewardedInmobi(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) :
    BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request), LifecycleObserver {
    /**
     * Assigned only in loadRequest. onDestroy clears it only when cache holds no entry for adid,
     * so a loaded but unshown ad stays showable.
     */
    @JvmField
    var inmobiRewardedAd: InMobiInterstitial? = null
    /**
     * Set by onRewardsUnlocked and not reset in this class. onAdDismissed uses it to decide
     * whether onAdClosed is reported.
     */
    var hasGetRewarded = false

    /**
     * When the SDK is already up, the ad is requested at once. Otherwise init runs first, and
     * loadRequest follows only from a successful init callback.
     */
    override fun load() {
        if (InMobiSdk.isSDKInitialized()) {
            loadRequest()
        } else {
            // A JSONException is only printed, so init still runs with whatever consent fields
            // were put before the failure.
            val gdprObj = JSONObject()
            try {
                gdprObj.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, false)
                gdprObj.put(StringDecoder.decode(-80726399517270L), StringDecoder.decode(-80747874353750L))
                gdprObj.put(InMobiSdk.IM_GDPR_CONSENT_IAB, StringDecoder.decode(-80756464288342L))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            AdState.getInstance().getAdController()
            InMobiSdk.init(activity.applicationContext,
                "YOUR_INMOBI_ACCOUNT_ID", gdprObj, object : SdkInitializationListener {
                    override fun onInitializationComplete(error: Error?) {
                        // A non-null error means init failed. No ad is requested here; the request
                        // goes back to loader.loadAd, and any exception from it is printed and
                        // swallowed.
                        if (error != null) {
                            StringDecoder.decode(-74825114452566L) + error.message
                            AdState.getInstance().getAdController()
                            try {
                                loader.loadAd(request)
                            } catch (e1: Exception) {
                                e1.printStackTrace()
                            }
                        } else {
                            StringDecoder.decode(-74885243994710L)
                            AdState.getInstance().getAdController()
                            loadRequest()
                        }
                    }
                })
        }
    }

    /**
     * The timeout is cancelled before the ad reference is considered, so a destroyed instance
     * cannot later trip its own timeout.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // A cached ad is kept so it can still be shown
        if (cache[adid] == null) {
            inmobiRewardedAd = null
        }
    }

    /**
     * A null or not-ready ad makes this a silent no-op. No loader callback fires, so the caller
     * gets no signal that nothing was shown.
     */
    override fun show() {
        if (inmobiRewardedAd != null) {
            if (inmobiRewardedAd!!.isReady) {
                // The flag is set before show() so it is already in place when the ad screen
                // opens.
                CloseRewardedActivity.isRewardedShowing = true
                inmobiRewardedAd!!.show()
            }
        }
    }

    /**
     * All three branches run inside the posted block, so the activity and ad id checks reflect
     * their state when the block runs, not when it was posted.
     */
    fun loadRequest() {
        StatManager.getInstance()!!.postRunOnUiThread {
            if (activity.isDestroyed) {
                onDestroy()
            } else if (adid.toLongOrNull() == null) {
                onDestroy()
                try {
                    loader.loadAd(request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                (activity as LifecycleOwner).getLifecycle().addObserver(this)

                // Create the InMobi rewarded ad instance
                inmobiRewardedAd =
                    InMobiInterstitial(
                        activity,
                        java.lang.Long.parseLong(adid),
                        RewardedAdListener(this)
                    )

                // Prefetch the rewarded ad
                inmobiRewardedAd!!.load()
            }
        }
    }

    /**
     * Holds a strong reference to its RewardedInmobi, so the SDK listener keeps that instance
     * reachable for as long as the SDK keeps the listener.
     */
    class RewardedAdListener(private val inmobi: RewardedInmobi) : InterstitialAdEventListener() {
        override fun onAdLoadSucceeded(interstitial: InMobiInterstitial, infoObj: AdMetaInfo) {
            super.onAdLoadSucceeded(interstitial, infoObj)
            StringDecoder.decode(-73893106549334L)
            AdState.getInstance().getAdController()
            // The load time and cache entry are written before the destroyed and timeout check. A
            // late load therefore stays cached, and the onDestroy call below keeps
            // inmobiRewardedAd because cache[adid] is now set.
            inmobi.loadTime = System.currentTimeMillis()
            cache[inmobi.adid] = inmobi

            if (inmobi.activity.isDestroyed || inmobi.isDestroy() || inmobi.isTimeout) {
                inmobi.onDestroy()
                StringDecoder.decode(-73987595829846L)
                AdState.getInstance().getAdController()
                return
            }
            // Marked finished only once the instance is known to be live and not timed out.
            inmobi.isFinishLoad = true

            inmobi.cancelTimeout()
            // onAdRendered tells the dispatcher's loader that the ad is ready to show. It is
            // skipped when no loader is attached.
            if (inmobi.request.loader != null) {
                inmobi.request.loader!!
                    .onAdRendered(inmobi, null)
            }
        }

        override fun onAdLoadFailed(interstitial: InMobiInterstitial, status: InMobiAdRequestStatus) {
            super.onAdLoadFailed(interstitial, status)
            StringDecoder.decode(-74726330204758L)
            status.getMessage()
            AdState.getInstance().getAdController()
            // onDestroy runs first, and the ad reference is dropped unless an earlier load of this
            // adid is still cached.
            inmobi.onDestroy()
            // After a timeout, no reload starts here.
            if (!inmobi.isTimeout) {
                try {
                    inmobi.loader.loadAd(inmobi.request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onAdClicked(interstitial: InMobiInterstitial, map: MutableMap<Any?, Any?>?) {
            super.onAdClicked(interstitial, map)
            val logContent = StringDecoder.decode(-74412797592150L)
            AdState.getInstance().getAdController()
            // Both stat reports depend on the ad controller being non-null. The loader's
            // onAdClicked below fires either way.
            if (AdState.getInstance().getAdController() != null) {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-74498696938070L), StringDecoder.decode(-74515876807254L),
                    inmobi.getPage(),
                    StringDecoder.decode(-74537351643734L),
                    PlatformName.getName(inmobi.getAdsStatus().name),
                    StringDecoder.decode(-74580301316694L),
                    PlatformType.getName(inmobi.getAdsStatus().type),
                    StringDecoder.decode(-74614661055062L), StringDecoder.decode(-74666200662614L)
                )
                StatReporter.reportEventDefault(
                    inmobi.activity,
                    inmobi.getPage(),
                    StringDecoder.decode(-74691970466390L),
                    PlatformName.getName(inmobi.getAdsStatus().name),
                    PlatformType.getName(inmobi.getAdsStatus().type),
                    inmobi.getAdid()
                )
            }
            if (inmobi.request.loader != null) {
                inmobi.request.loader!!
                    .onAdClicked()
            }
        }

        override fun onAdDisplayed(interstitial: InMobiInterstitial, infoObj: AdMetaInfo) {
            super.onAdDisplayed(interstitial, infoObj)
            val logContent = StringDecoder.decode(-74094970012246L)
            AdState.getInstance().getAdController()
            if (AdState.getInstance().getAdController() != null) {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-74189459292758L), StringDecoder.decode(-74206639161942L),
                    inmobi.getPage(),
                    StringDecoder.decode(-74228113998422L),
                    PlatformName.getName(inmobi.getAdsStatus().name),
                    StringDecoder.decode(-74271063671382L),
                    PlatformType.getName(inmobi.getAdsStatus().type),
                    StringDecoder.decode(-74305423409750L), StringDecoder.decode(-74356963017302L)
                )
                StatReporter.reportEventDefault(
                    inmobi.activity,
                    inmobi.getPage(),
                    StringDecoder.decode(-74391322755670L),
                    PlatformName.getName(inmobi.getAdsStatus().name),
                    PlatformType.getName(inmobi.getAdsStatus().type),
                    inmobi.getAdid()
                )
                // The daily count rises only inside the reported branch, so a null ad controller
                // leaves the count unchanged.
                inmobi.request.incrementTodayCount()
            }
            if (inmobi.request.loader != null) {
                inmobi.request.loader!!
                    .onAdLoaded()
            }
            // A displayed ad leaves the cache, so onDestroy may now drop the reference and the
            // same ad is not offered again.
            cache.remove(inmobi.adid)
        }

        override fun onAdDismissed(interstitial: InMobiInterstitial) {
            super.onAdDismissed(interstitial)
            StringDecoder.decode(-73665473282646L)
            AdState.getInstance().getAdController()
            // The entry is removed here too, covering a dismissal that follows no recorded
            // display.
            cache.remove(inmobi.adid)
            // onAdClosed is reported only when a reward was unlocked first, and onAdDismissed is
            // always reported after it. Closing early therefore yields only onAdDismissed.
            if (inmobi.hasGetRewarded) {
                if (inmobi.request.loader != null) {
                    inmobi.request.loader!!
                        .onAdClosed()
                }
            }
            if (inmobi.request.loader != null) {
                inmobi.request.loader!!
                    .onAdDismissed()
            }
        }

        override fun onRewardsUnlocked(interstitial: InMobiInterstitial, map: MutableMap<Any?, Any?>?) {
            super.onRewardsUnlocked(interstitial, map)
            StringDecoder.decode(-73772847465046L)
            AdState.getInstance().getAdController()
            // Only this callback sets the flag, so onAdDismissed sees it only if the reward
            // arrived before the dismissal.
            inmobi.hasGetRewarded = true
        }
    }

    /**
     * The cache is shared by every instance and keyed by adid, so a new load with the same id
     * replaces the earlier instance. The map is not synchronized.
     */
    companion object {
        // Loaded ads by ad id, removed once shown or dismissed
        @JvmField
        val cache = LinkedHashMap<String, RewardedInmobi?>()
    }
}
