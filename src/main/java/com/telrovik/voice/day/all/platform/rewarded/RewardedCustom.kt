/*
 * Rewarded source that shows the app's own rewarded screen instead of a network SDK's ad. load
 * posts a dispatch task to the UI thread. show publishes this object through
 * PlatformRewardedActivity's companion field and then starts that activity in a new task.
 */
package com.telrovik.voice.day.all.platform.rewarded

import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import android.app.Activity
import android.content.Intent
import com.telrovik.voice.day.all.platform.beans.PlatformMessage
import com.telrovik.voice.day.all.platform.custom.rewarded.PlatformRewardedActivity
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import app.ads.tasks.LoadDispatchRunnable

class RewardedCustom(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {
    @JvmField
    var urlMapping: Map<String?, String?>? = null
    @JvmField
    var platformMessage: PlatformMessage? = null

    override fun show() {
        // Set before the activity starts so the screen can find this ad when it opens. It is set
        // even when the start is then skipped.
        PlatformRewardedActivity.Companion.rewardedAd = this
        val scanIntent = Intent(activity, PlatformRewardedActivity::class.java)
        scanIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A destroyed activity skips the start. Any exception from startActivity is printed and
        // swallowed, so a failed show sends no callback.
        try {
            if (activity.isDestroyed) return
            activity.startActivity(scanIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the SDK sources, no timeout is armed here, and the load is left to the posted task.
     */
    override fun load() {
        val runnable = LoadDispatchRunnable(this, 1)
        StatManager.getInstance().postRunOnUiThread(runnable)
    }

    /**
     * Adds nothing to the base cleanup and only widens onDestroy to public.
     */
    public override fun onDestroy() {
        super.onDestroy()
    }
}
