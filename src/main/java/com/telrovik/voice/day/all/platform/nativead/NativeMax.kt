/*
 * Holds the MAX native loader and the current ad for one placement; NativeAdListener sets and
 * clears both. Loading is posted to the UI thread as an action task, and onDestroy releases the
 * held ad.
 */
package com.telrovik.voice.day.all.platform.nativead

import android.app.Activity
import app.ads.tasks.AdActionTask
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus

class NativeMax(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseNativeUtils(activity, page, adid, adsStatus, loader, request) {

    @JvmField
    var maxAdLoader: MaxNativeAdLoader? = null
    @JvmField
    var maxNative: MaxAd? = null

    override fun onDestroy() {
        super.onDestroy()
        // The held ad is released only when a MAX loader exists; maxNative itself stays set.
        if (maxNative != null) {
            maxAdLoader?.destroy(maxNative)
        }
    }

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(AdActionTask(this, 3))
    }
}
