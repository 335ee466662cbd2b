/*
 * Loads and shows a rewarded ad through Google Mobile Ads and reports each stage to the
 * dispatcher's loader callback. load runs on the UI thread. With no ad id, it hands straight back
 * to the loader manager. Otherwise it arms the timeout and requests an ad: the load callback keeps
 * the ad and reports onAdRendered, or on failure destroys this object and asks for the next
 * attempt. show attaches a full-screen callback that maps shown, clicked, dismissed and failed to
 * the loader, and reports the earned reward separately.
 */
package com.telrovik.voice.day.all.platform.rewarded

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import android.app.Activity
import android.text.TextUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus

class RewardedAdmob(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {
    /**
     * Set only on a fill that is still wanted. It is cleared when the ad is dismissed or fails to
     * show, so a second show call does nothing.
     */
    var rewardedAd: RewardedAd? = null

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
    }

    /**
     * With no loaded ad, nothing is shown and no callback fires.
     */
    override fun show() {
        if (rewardedAd != null) {
            rewardedAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    // Each displayed ad adds one to today's count, at the moment it appears.
                    request.loader?.onAdLoaded()
                    request.incrementTodayCount()
                }

                override fun onAdClicked() {
                    request.loader?.onAdClicked()
                }

                override fun onAdDismissedFullScreenContent() {
                    rewardedAd = null
                    request.loader?.onAdDismissed()
                }

                // A failed show is reported in the same way as a dismissal.
                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    rewardedAd = null
                    request.loader?.onAdDismissed()
                }
            })
            // The earned reward is reported as the ad's close event, which the rewarded state
            // turns into its reward action.
            rewardedAd!!.show(
                activity,
                OnUserEarnedRewardListener { request.loader?.onAdClosed() }
            )
        }
    }

    override fun load() {
        StatManager.getInstance().postRunOnUiThread {
            // An empty ad id never reaches the SDK. The loader manager is asked at once, and no
            // timeout is armed.
            if (TextUtils.isEmpty(adid)) {
                loader.loadAd(request)
                return@postRunOnUiThread
            }
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                }
            val adLoadCallback: RewardedAdLoadCallback = object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    // A fill after the timeout or after destroy is dropped.
                    if (isDestroy || isTimeout || activity.isDestroyed) {
                        return
                    }
                    rewardedAd = ad
                    isFinishLoad = true
                    cancelTimeout()
                    request.loader?.onAdRendered(this@RewardedAdmob, null)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // onDestroy cancels the timeout first. Once the timeout has fired, no further
                    // loadAd starts, and an exception from it is only printed.
                    onDestroy()
                    if (isTimeout) {
                        return
                    }
                    try {
                        loader.loadAd(request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Armed just before the request, so the flags are reset before any callback from
            // RewardedAd.load can read them.
            startTimeout()
            RewardedAd.load(activity, adid, AdRequest.Builder().build(), adLoadCallback)
        }
    }
}
