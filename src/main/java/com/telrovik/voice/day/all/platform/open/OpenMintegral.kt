/*
 * Wraps a Mintegral splash handler on top of BaseOpenUtils. load builds the handler on the UI
 * thread with separate load and show listeners. Those listeners set hasAd and move the wrapper in
 * and out of cache, and show only draws into adLayout while hasAd is true.
 */
package com.telrovik.voice.day.all.platform.open

import android.app.Activity
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import com.mbridge.msdk.out.MBSplashHandler
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus

class OpenMintegral(
    activity: Activity,
    page: String,
    adid: String,
    status: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseOpenUtils(activity, page, adid, status, loader, request) {

    var mtgOpenAd: MBSplashHandler? = null
    /**
     * Set to true by a successful load, and back to false on load failure, show, show failure or
     * dismissal.
     */
    var hasAd = false

    override fun onDestroy() {
        super.onDestroy()
        if (cache[adid] == null) {
            mtgOpenAd?.onDestroy()
            mtgOpenAd = null
        }
    }

    override fun show() {
        if (mtgOpenAd != null && mtgOpenAd!!.isReady) {
            if (hasAd && adLayout != null) {
                mtgOpenAd!!.show(adLayout)
            }
        }
    }

    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread {
            mtgOpenAd = MBSplashHandler(adid, activity)
            mtgOpenAd!!.setSplashLoadListener(OpenMintegralLoadListener(this))
            mtgOpenAd!!.setSplashShowListener(OpenMintegralShowListener(this))

            mtgOpenAd!!.preLoadByToken("")
        }
    }

    companion object {
        val cache: MutableMap<String, OpenMintegral> = LinkedHashMap()
    }
}
