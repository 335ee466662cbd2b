/*
 * Gives each rewarded ad source a shared load timeout. startTimeout resets the timeout and
 * finished flags and posts a delayed task on the main handler, and cancelTimeout removes that task
 * once the ad fills or is destroyed. Both do nothing when no ad controller is set or the
 * configured rewarded timeout is zero or less, so subclasses can call them unconditionally.
 * Subclasses read the flags to drop late fills and supply their own show.
 */
package com.telrovik.voice.day.all.platform.rewarded

import app.metrics.RewardedShowRunnable
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import app.ads2.BaseAdLoader
import ad.skip.AdState
import android.app.Activity
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.utils.RemoteAppConfig

abstract class BaseRewardedAdUtils(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseAdLoader(activity, page, adid, adsStatus, loader, request) {
    /**
     * Cleared by startTimeout; subclasses check it to ignore a late fill and to skip asking the
     * loader manager again.
     */
    var isTimeout = false

    var loadTime: Long = 0
    /**
     * Set only when a fill is accepted, and reset to false at the start of each timed load.
     */
    var isFinishLoad = false

    // Posted when loading starts and run once the configured rewarded timeout has passed
    private var timeoutTask: RewardedShowRunnable

    init {
        timeoutTask = RewardedShowRunnable(this, loader, request)
    }

    /**
     * Must run before the ad request goes out, since it clears isTimeout. With a timeout of 5000,
     * the task runs 5 s later unless cancelTimeout removes it first.
     */
    fun startTimeout() {
        isTimeout = false
        isFinishLoad = false
        if (AdState.instance.adController != null) {
            if (RemoteAppConfig.rewardedTimeout > 0L) {
                AdState.instance.mainHandler.postDelayed(timeoutTask, RemoteAppConfig.rewardedTimeout)
            }
        }
    }

    /**
     * Tests the same two conditions as startTimeout, so it only removes what startTimeout could
     * have posted; removing a task that was never posted has no effect.
     */
    fun cancelTimeout() {
        if (AdState.instance.adController != null) {
            if (RemoteAppConfig.rewardedTimeout > 0L) {
                AdState.instance.mainHandler.removeCallbacks(timeoutTask)
            }
        }
    }

    /**
     * Each subclass shows the ad it holds after a load has been reported through onAdRendered.
     */
    abstract fun show()
}
