/*
 * Holds the Smaato banner state for one ad slot: load() posts a BannerAdTask with the value 2 to
 * the UI thread, and onDestroy() destroys smaatoBanner after base cleanup.
 */
package com.telrovik.voice.day.all.platform.banner

import android.app.Activity
import app.ads.tasks.BannerAdTask
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.smaato.sdk.banner.widget.BannerView

class BannerSmaato(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    @JvmField
    var smaatoBanner: BannerView? = null
    /**
     * The most recently loaded view, which BannerSmaatoEventListener detaches before it shows the
     * next one.
     */
    var lastBannerView: BannerView? = null
    var isFirstShow = false

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(BannerAdTask(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        smaatoBanner?.destroy()
        smaatoBanner = null
    }

}
