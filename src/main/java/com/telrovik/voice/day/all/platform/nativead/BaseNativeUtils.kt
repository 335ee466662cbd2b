package com.telrovik.voice.day.all.platform.nativead

import android.app.Activity
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import app.ads2.BaseAdLoader
import com.telrovik.voice.day.all.statistics.beans.AdsStatus

/**
 * Base for native ad loaders: a rendered native ad is handed to the request's listener as a view
 * (onAdRendered), which the screen puts into its slot.
 */
abstract class BaseNativeUtils(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseAdLoader(activity, page, adid, adsStatus, loader, request) {
    /**
     * When the current load started, in milliseconds.
     */
    @JvmField
    var startTime: Long = 0
}
