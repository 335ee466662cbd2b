/*
 * Adds a load timeout to BaseAdLoader for full-screen ads. startTimeout clears both flags and
 * posts timeoutTask on the main handler. cancelTimeout removes that task under the same two
 * conditions: an ad controller exists and the timeout is positive. A subclass calls startTimeout
 * before a request and cancelTimeout once the ad fills or is destroyed.
 */
package com.telrovik.voice.day.all.platform.full

import android.app.Activity
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import app.ads2.BaseAdLoader
import ad.skip.AdState
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.utils.RemoteAppConfig
import app.ads.tasks.FullAdLoadTask

abstract class BaseFullUtils(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseAdLoader(activity, page, adid, adsStatus, loader, request),
    IFullAd {
    // Posted with a delay of RemoteAppConfig.timeoutMillis while an ad is loading
    @JvmField
    var timeoutTask = FullAdLoadTask(this, loader, request, 1)
    var isFinishLoad = false
    var isTimeout = false
    var loadTime: Long = 0
    fun startTimeout() {
        isTimeout = false
        isFinishLoad = false
        // With no ad controller the flags are still reset, but no timeout is posted, so nothing
        // will stop a slow load.
        if (AdState.getInstance().adController == null) return
        if (RemoteAppConfig.timeoutMillis > 0) {
            AdState.getInstance().mainHandler.postDelayed(
                timeoutTask,
                RemoteAppConfig.timeoutMillis
            )
        }
    }

    fun cancelTimeout() {
        if (AdState.getInstance().adController == null) return
        if (RemoteAppConfig.timeoutMillis > 0) {
            AdState.getInstance().mainHandler.removeCallbacks(timeoutTask)
        }
    }
}
