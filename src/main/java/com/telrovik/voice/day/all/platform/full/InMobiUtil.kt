package com.telrovik.voice.day.all.platform.full

/**
 * Request extras for InMobi interstitials. The app sets no targeting or mediation keys, so each
 * request gets its own empty, modifiable map.
 */
class InMobiUtil {
    companion object {
        fun getExtras(): MutableMap<String, String> = HashMap()
    }
}
