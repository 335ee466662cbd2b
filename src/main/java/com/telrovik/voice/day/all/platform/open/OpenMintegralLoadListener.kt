/*
 * Handles Mintegral load results for one OpenMintegral. Success marks the wrapper as having an ad,
 * caches it and tells the request's loader. Failure clears the flag, runs onDestroy and asks the
 * loader manager to try again.
 */
package com.telrovik.voice.day.all.platform.open

import app.codec.StringDecoder
import ad.skip.AdState
import com.mbridge.msdk.out.MBSplashLoadListener
import com.mbridge.msdk.out.MBridgeIds

class OpenMintegralLoadListener(private val openMintegral: OpenMintegral) : MBSplashLoadListener {
    override fun onLoadSuccessed(mBridgeIds: MBridgeIds?, reqType: Int) {
        StringDecoder.decode(-94277021336150L)
        val adState = AdState.getInstance()
        val msgController = adState.getAdController()
        openMintegral.hasAd = true
        openMintegral.loadTime = System.currentTimeMillis()
        // Caching before the destroyed check keeps the handler alive through onDestroy, whose
        // release only runs when no wrapper is cached under this adid.
        OpenMintegral.cache.put(openMintegral.adid, openMintegral)
        if (openMintegral.activity.isDestroyed || openMintegral.isDestroy) {
            openMintegral.onDestroy()
            StringDecoder.decode(-94362920682070L)
            adState.getAdController()
            return
        }
        val loader = openMintegral.request.loader
        if (loader != null) {
            openMintegral.adsStatus
            openMintegral.page
            openMintegral.adid
            loader.onAdRendered(openMintegral, null)
        }
    }

    override fun onLoadFailed(mBridgeIds: MBridgeIds?, message: String?, reqType: Int) {
        StringDecoder.decode(-94435935126102L)
        val msgController = AdState.getInstance().getAdController()
        openMintegral.hasAd = false
        openMintegral.onDestroy()
        // Exceptions from the retry are printed instead of reaching the SDK callback.
        try {
            openMintegral.loader.loadAd(openMintegral.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isSupportZoomOut(mBridgeIds: MBridgeIds?, supportZoomOut: Boolean) {
    }
}
