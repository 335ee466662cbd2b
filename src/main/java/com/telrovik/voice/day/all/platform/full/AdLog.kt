package com.telrovik.voice.day.all.platform.full

import ad.skip.AdState
import android.util.Log
import app.service3.AdSettings

/**
 * Debug line of the full-screen ad loaders. It is written to the log only while test ads are on
 * in the ad settings; otherwise the message is dropped.
 */
fun adLog(message: String?) {
    val settings = AdState.getInstance().adController as? AdSettings ?: return
    if (settings.isTestAdEnabled()) {
        Log.d("FullAd", message ?: "")
    }
}
