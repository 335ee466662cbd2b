/*
 * Adapts k1's callbacks onto a wrapped BannerAdEventListener, forwarding each call unchanged to
 * the listener. The short-named overrides are matched by parameter list. a(ad, status) forwards to
 * onAdFetchFailed, a(ad) to onAdDismissed, and a(ad, rewards) to onRewardsUnlocked. b forwards to
 * onAdDisplayed and c to onUserLeftApplication. onImraidLog is the one callback not sent straight
 * to the listener; it goes through a reflective call instead.
 */
package com.inmobi.media

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.listeners.BannerAdEventListener

class l1 @Suppress("DEPRECATION") constructor(
    adEventListener: BannerAdEventListener
) : k1() {

    @JvmField
    val a: BannerAdEventListener = adEventListener

    override fun onAdClicked(ad: InMobiBanner, params: Map<Any, Any>) {
        a.onAdClicked(ad, params)
    }

    override fun onAdFetchSuccessful(ad: InMobiBanner, info: AdMetaInfo) {
        a.onAdFetchSuccessful(ad, info)
    }

    override fun onAdImpression(ad: InMobiBanner) {
        a.onAdImpression(ad)
    }

    override fun onAdLoadFailed(ad: InMobiBanner, status: InMobiAdRequestStatus) {
        a.onAdLoadFailed(ad, status)
    }

    override fun onAdLoadSucceeded(ad: InMobiBanner, info: AdMetaInfo) {
        a.onAdLoadSucceeded(ad, info)
    }

    override fun a(ad: InMobiBanner, status: InMobiAdRequestStatus) {
        a.onAdFetchFailed(ad, status)
    }

    override fun onImraidLog(ad: InMobiBanner, data: String) {
        val listener: BannerAdEventListener = this.a

        try { // IMraidLog is resolved via reflection
            // The class is found by the bare name "IMraidLog". The method is looked up with the
            // exact parameter types listener, banner and String.
            val clazz = Class.forName("IMraidLog")
            val method = clazz.getDeclaredMethod(
                "imraidLog",
                BannerAdEventListener::class.java,
                InMobiBanner::class.java,
                String::class.java
            )
            // Needs an accessible no-argument constructor. Any failure, such as a missing class or
            // method, or a throw inside the call, is caught and printed, so the log is dropped
            // without reaching the caller.
            method.invoke(clazz.newInstance(), listener, ad, data)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun a(ad: InMobiBanner) {
        //noinspection deprecation
        a.onAdDismissed(ad)
    }

    override fun a(ad: InMobiBanner, rewards: Map<Any, Any>) {
        a.onRewardsUnlocked(ad, rewards)
    }

    override fun b(ad: InMobiBanner) {
        //noinspection deprecation
        a.onAdDisplayed(ad)
    }

    override fun c(ad: InMobiBanner) {
        //noinspection deprecation
        a.onUserLeftApplication(ad)
    }

    override fun onRequestPayloadCreated(payload: ByteArray?) {
        a.onRequestPayloadCreated(payload)
    }

    override fun onRequestPayloadCreationFailed(status: InMobiAdRequestStatus) {
        a.onRequestPayloadCreationFailed(status)
    }

}
