package com.telrovik.voice.day.all.platform.nativead

import android.app.Activity
import app.ads.tasks.AdLoadTask
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import com.telrovik.voice.day.all.platform.beans.PlatformMessage
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus

/**
 * Native ad of the app's own ads ("custom" platform): the platform message of the ad id is fetched
 * and its media cached, then the native view is built from it.
 */
class NativeCustom(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseNativeUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * The message the view is built from, set once it has been fetched.
     */
    @JvmField
    var platformMessage: PlatformMessage? = null

    override fun onDestroy() {
        super.onDestroy()
        platformMessage = null
    }

    override fun load() {
        // Loading runs on the UI thread through the stat manager, like the other loaders.
        StatManager.getInstance().postRunOnUiThread(AdLoadTask(this, 3))
    }
}
