package com.telrovik.voice.day.all.platform.rewarded

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.telrovik.voice.day.all.platform.custom.rewarded.CloseRewardedActivity

/**
 * Events of one MAX rewarded ad, passed to its request: rendered when loaded, loaded (shown and
 * counted) when displayed, closed when the reward is earned, dismissed when the page is closed.
 * A failed load moves the request on to its next source.
 */
class RewardedListener(private val rewarded: RewardedMax) : MaxRewardedAdListener {

    override fun onAdLoaded(ad: MaxAd?) {
        rewarded.loadTime = System.currentTimeMillis()
        RewardedMax.cache[rewarded.adid] = rewarded
        if (rewarded.activity.isDestroyed || rewarded.isDestroy || rewarded.isTimeout) {
            return
        }
        rewarded.isFinishLoad = true
        rewarded.cancelTimeout()
        rewarded.request.loader?.onAdRendered(rewarded, null)
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        rewarded.rewardedAd?.destroy()
        rewarded.rewardedAd = null
        RewardedMax.cache.remove(rewarded.adid)
        rewarded.onDestroy()
        // After a timeout the request has already moved on.
        if (rewarded.isTimeout) {
            return
        }
        try {
            rewarded.loader.loadAd(rewarded.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAdDisplayed(ad: MaxAd?) {
        // A shown ad cannot be reused
        RewardedMax.cache.remove(rewarded.adid)
        rewarded.request.loader?.onAdLoaded()
        rewarded.request.incrementTodayCount()
    }

    override fun onAdHidden(ad: MaxAd?) {
        CloseRewardedActivity.isRewardedShowing = false
        rewarded.rewardedAd?.destroy()
        rewarded.rewardedAd = null
        rewarded.request.loader?.onAdDismissed()
    }

    override fun onAdClicked(ad: MaxAd?) {
        rewarded.request.loader?.onAdClicked()
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        CloseRewardedActivity.isRewardedShowing = false
        rewarded.request.loader?.onAdDismissed()
    }

    override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
        // The reward is reported as the ad's close event, which the rewarded state turns into
        // its reward action.
        rewarded.request.loader?.onAdClosed()
    }
}
