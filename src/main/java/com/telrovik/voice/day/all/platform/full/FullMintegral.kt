/*
 * Wraps a Mintegral new-interstitial handler in the shared BaseFullUtils lifecycle. load posts
 * FullMintegralLoadTask to the UI thread through StatManager, and it passes this wrapper and the
 * value 3 to that task. show displays the ad only when the handler exists and reports ready.
 * onDestroy adds a timeout cancel to the base teardown.
 */
package com.telrovik.voice.day.all.platform.full

import android.app.Activity
import app.ads.tasks.FullMintegralLoadTask
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus

class FullMintegral(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {
    @JvmField
    var mMBInterstitalVideoHandler: MBNewInterstitialHandler? = null

    override fun onDestroy() {
        super.onDestroy()

        // Cancels the pending timeout after the base teardown, so a destroyed wrapper cannot still
        // time out.
        cancelTimeout()
    }

    override fun show() {
        // A null or not-ready handler makes show return silently, with no callback to the loader.
        if (mMBInterstitalVideoHandler != null) if (mMBInterstitalVideoHandler!!.isReady()) {
            mMBInterstitalVideoHandler!!.show()
        }
    }

    override fun load() {
        //load on the ui thread
        StatManager.getInstance()
            .postRunOnUiThread(FullMintegralLoadTask(this, 3))
    }
}
