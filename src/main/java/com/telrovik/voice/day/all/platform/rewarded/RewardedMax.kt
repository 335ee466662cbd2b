package com.telrovik.voice.day.all.platform.rewarded

import android.app.Activity
import android.text.TextUtils
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import com.applovin.exoplayer2.f.FullScreenAdLoadTask
import com.applovin.mediation.ads.MaxRewardedAd
import com.telrovik.voice.day.all.platform.custom.rewarded.CloseRewardedActivity
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus

/**
 * Rewarded ad over AppLovin MAX. A loaded ad is kept in the shared cache by ad unit id for 30
 * minutes, so a later request of the same unit can take it over instead of loading again.
 */
class RewardedMax(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {

    @JvmField
    var rewardedAd: MaxRewardedAd? = null

    companion object {
        // Loaded ads by ad unit id
        @JvmField
        val cache = LinkedHashMap<String, RewardedMax>()
    }

    /**
     * Marks the start of a network load and starts its timeout.
     */
    fun onLoadStart() {
        loadTime = System.currentTimeMillis()
        startTimeout()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // A loaded ad that is still cached for its unit stays alive for the next request.
        if (cache[adid] !== this) {
            rewardedAd?.destroy()
            rewardedAd = null
        }
    }

    override fun show() {
        val ad = rewardedAd ?: return
        if (!ad.isReady) return
        // The close dialog may come up over the ad page while this is set.
        CloseRewardedActivity.isRewardedShowing = true
        try {
            if (TextUtils.isEmpty(page)) {
                ad.showAd()
            } else {
                ad.showAd(page)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun load() {
        // The MAX ad is created and loaded on the UI thread
        StatManager.getInstance().postRunOnUiThread(FullScreenAdLoadTask(this, 2))
    }
}
