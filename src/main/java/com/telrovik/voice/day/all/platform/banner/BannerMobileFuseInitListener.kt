/*
 * Connects MobileFuse SDK startup to BannerMobileFuse: on success it sets AdState.sdkReady and
 * calls loadBanner(), and on failure it hands the wrapper's request back to its loader.
 */
package com.telrovik.voice.day.all.platform.banner

import ad.skip.AdState
import app.codec.StringDecoder
import com.mobilefuse.sdk.SdkInitListener

class BannerMobileFuseInitListener(val fuse: BannerMobileFuse) : SdkInitListener {
    override fun onInitError() {
        StringDecoder.decode(-116164174676566L)
        val adState = AdState.getInstance().adController
        try {
            fuse.loader.loadAd(fuse.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onInitSuccess() {
        AdState.sdkReady = true
        fuse.loadBanner()
    }

}
