package com.telrovik.voice.day.all.platform.rewarded

import app.metrics.UserRewardListener
import app.ads2.AdDispatcher
import app.ads2.AdLoader2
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
    loader: AdLoader2,
    request: AdDispatcher
) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {
    var rewardedAd: RewardedAd? = null

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
    }

    override fun show() {
        if (rewardedAd != null) {
            // The content callback is set just before each show.
            rewardedAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
            })
            rewardedAd!!.show(
                activity,
                UserRewardListener()
            )
        }
    }

    override fun load() {
        StatManager.getInstance().postRunOnUiThread {
            // An empty ad id cannot be requested, so the loader moves straight on to the next
            // request.
            if (TextUtils.isEmpty(adid)) {
                loader.loadAd(request)
                return@postRunOnUiThread
            }
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                }
            val adLoadCallback: RewardedAdLoadCallback = object : RewardedAdLoadCallback() {
            }
            // Started just before the request, so the timeout covers only the network load.
            startTimeout()
            RewardedAd.load(activity, adid, AdRequest.Builder().build(), adLoadCallback)
        }
    }
}
