/*
 * Banner source whose only state beyond the base class is a PlatformMessage. load posts a
 * BannerCustomLoadTask holding this instance to the UI thread, and onDestroy clears the message
 * after base teardown.
 */
package com.telrovik.voice.day.all.platform.banner

import android.app.Activity
import com.applovin.exoplayer2.m.a.BannerCustomLoadTask
import com.telrovik.voice.day.all.platform.beans.PlatformMessage
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager

class BannerCustom(
    context: Activity,
    adId: String,
    adSource: String,
    adStatus: AdsStatus,
    adLoadersManager: AdLoadersManager,
    request: AdDispatcher
) : BaseBannerUtils(context, adId, adSource, adStatus, adLoadersManager, request) {
    /**
     * A JvmField, so Java code reads and writes it as a plain field. onDestroy resets it to null.
     */
    @JvmField
    var platformMessage: PlatformMessage? = null
    override fun onDestroy() {
        super.onDestroy()
        platformMessage = null
    }

    /**
     * 加载
     */
    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread(BannerCustomLoadTask(this, 2))
    }
}
