/*
 * Wraps an AppLovin MAX app-open ad on top of BaseOpenUtils. load builds the ad on the UI thread
 * and passes its events to OpenMaxListener, which caches the wrapper when the ad loads and removes
 * it once the ad is shown, hidden or fails to display.
 */
package com.telrovik.voice.day.all.platform.open

import android.app.Activity
import android.text.TextUtils
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import com.applovin.mediation.ads.MaxAppOpenAd
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus

class OpenMax(
    activity: Activity,
    page: String,
    adid: String,
    status: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseOpenUtils(activity, page, adid, status, loader, request) {

    @JvmField
    var maxOpenAd: MaxAppOpenAd? = null

    override fun onDestroy() {
        super.onDestroy()
        // The check is by ad unit, not by instance. While any loaded wrapper sits in cache under
        // this adid, the MAX ad is kept for a later show.
        if (cache[adid] == null) {
            maxOpenAd?.destroy()
            maxOpenAd = null
        }
    }

    override fun show() {
        if (maxOpenAd != null && maxOpenAd!!.isReady) {
            if (!TextUtils.isEmpty(page)) {
                maxOpenAd!!.showAd(page)
            } else {
                maxOpenAd!!.showAd()
            }
        }
    }

    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread {
            maxOpenAd = MaxAppOpenAd(adid, activity)
            maxOpenAd!!.setListener(OpenMaxListener(this))
            maxOpenAd!!.loadAd()
        }
    }

    companion object {
        @JvmField
        val cache = LinkedHashMap<String, OpenMax>()
    }
}
