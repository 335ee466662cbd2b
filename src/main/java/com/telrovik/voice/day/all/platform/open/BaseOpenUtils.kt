/*
 * Base for app-open ad loaders: adds a container view, a load timestamp, a maximum cache age and
 * an abstract `show`.
 */
package com.telrovik.voice.day.all.platform.open

import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import app.ads2.BaseAdLoader
import android.app.Activity
import android.view.ViewGroup
import com.telrovik.voice.day.all.statistics.beans.AdsStatus

abstract class BaseOpenUtils(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseAdLoader(activity, page, adid, adsStatus, loader, request) {

    var adLayout: ViewGroup? = null

    /**
     * Milliseconds since the epoch when the ad loaded; it stays 0 until a fill arrives.
     */
    var loadTime: Long = 0

    /**
     * 1800000 ms is 30 minutes.
     */
    var maxCacheTime: Long = 1800000
    abstract fun show()
}
