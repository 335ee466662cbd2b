package com.telrovik.voice.day.all.platform.rewarded

import app.stats5.EventReporter
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import com.telrovik.voice.day.all.statistics.utils.L

/**
 * Reports that a platform is asked for an ad: the event is the action, with the ad id, ad type,
 * platform name and platform type as its values.
 */
fun adsRequestBreadReport(adid: String, adType: String, name: Int, type: Int, action: String) {
    EventReporter.reportEventWithFourValues(
        action,
        "adid", adid,
        "ad_type", adType,
        "platform", PlatformName.getName(name),
        "platform_type", PlatformType.getName(type)
    )
}

/** Writes the text to the statistics log (shown only in debug builds). */
fun String.toLog() {
    L.log(this)
}
