/*
 * Handles Smaato BannerView events for one BannerSmaato and keeps its shared state in that
 * wrapper's fields. onAdLoaded swaps the new view into the previous view's attached parent, or
 * wraps it and passes it to request.loader. onAdImpression reports stats and counts a load only on
 * the first impression. onAdFailedToLoad destroys the wrapper and then, depending on isFirstShow,
 * either calls loader.loadAd again or reports onAdFailed. Clicks and TTL expiry are passed on to
 * request.loader.
 */
package com.telrovik.voice.day.all.platform.banner

import ad.skip.AdState
import app.ads3.StatReporter
import app.codec.StringDecoder
import app.stats5.EventReporter
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import com.smaato.sdk.banner.widget.BannerError
import com.smaato.sdk.banner.widget.BannerView
import android.view.ViewGroup

class BannerSmaatoEventListener(val smaato:BannerSmaato): BannerView.EventListener {

    override fun onAdLoaded(mBannerView: BannerView) {
        StringDecoder.decode(-106582102639190L)
        val adState = AdState.getInstance().adController
        // A load that arrives after the activity or wrapper was destroyed releases the wrapper and
        // is never shown.
        if (smaato.activity.isDestroyed || smaato.isDestroy()) {
            smaato.onDestroy()
            StringDecoder.decode(-106668001985110L)
            val destroyedState = AdState.getInstance().adController
            return
        }
        var parent: ViewGroup? = null
        // The previous view, not the new one, is removed from its parent, so that container ends
        // up holding only the newest banner.
        if (smaato.lastBannerView != null && smaato.lastBannerView!!.parent != null) {
            parent = smaato.lastBannerView!!.parent as ViewGroup?
            if (parent != null) {
                parent.removeView(smaato.lastBannerView)
            }
        }
        // Recorded before attaching, so the next onAdLoaded removes this view.
        smaato.lastBannerView = mBannerView
        // A second load while the first banner is on screen goes into that same parent; a first
        // load, or one whose parent has left the window, is wrapped by addBannerMargin and
        // reported as rendered.
        if (parent != null && parent.isAttachedToWindow) {
            parent.addView(mBannerView)
        } else {
            val bannerContainer = smaato.addBannerMargin(mBannerView)
            smaato.request.loader?.onAdRendered(
                smaato,
                bannerContainer
            )
        }
    }

    override fun onAdFailedToLoad(mBannerView: BannerView, error: BannerError) {
        StringBuilder().append(StringDecoder.decode(-106839800676950L)).append(error)
        val adState = AdState.getInstance().adController
        // Every failure destroys the wrapper, which also clears smaatoBanner.
        smaato.onDestroy()
        // Before the first impression a failure sends the request back to loader.loadAd; after it
        // the failure is reported to request.loader as onAdFailed.
        if (!smaato.isFirstShow) {
            try {
                smaato.loader.loadAd(smaato.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            smaato.request.loader?.onAdFailed()
        }
    }

    override fun onAdTTLExpired(mBannerView: BannerView) {
        StringDecoder.decode(-107677319299670L)
        val adState = AdState.getInstance().adController
        // An expired ad is reported to the loader as dismissed.
        smaato.request.loader?.onAdDismissed()
    }

    override fun onAdImpression(mBannerView: BannerView) {
        StringDecoder.decode(-106977239630422L)
        val adState = AdState.getInstance().adController
        // An impression for a destroyed activity returns early and leaves isFirstShow unchanged.
        if (smaato.activity.isDestroyed) {
            smaato.activity.javaClass.toString()
            StringDecoder.decode(-107063138976342L)
            val destroyedState = AdState.getInstance().adController
            return
        }
        // Later impressions neither report again nor increase the daily count.
        if (!smaato.isFirstShow) {
            smaato.isFirstShow = true
            if (AdState.getInstance().adController != null) {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-107093203747414L),
                    StringDecoder.decode(-107110383616598L),
                    smaato.page,
                    StringDecoder.decode(-107131858453078L),
                    PlatformName.getName(smaato.adsStatus.name),
                    StringDecoder.decode(-107174808126038L),
                    PlatformType.getName(smaato.adsStatus.type),
                    StringDecoder.decode(-107209167864406L),
                    StringDecoder.decode(-107260707471958L)
                )
                StatReporter.reportEventDefault(
                    smaato.activity,
                    smaato.page,
                    StringDecoder.decode(-107295067210326L),
                    PlatformName.getName(smaato.adsStatus.name),
                    PlatformType.getName(smaato.adsStatus.type),
                    smaato.adid
                )
            }
            smaato.request.loader?.onAdLoaded()
            smaato.request.incrementTodayCount()
        }
    }

    override fun onAdClicked(bannerView: BannerView) {
        StringDecoder.decode(-107350901785174L)
        val adState = AdState.getInstance().adController
        // Click stats depend on an adController being present, but request.loader is told of the
        // click either way.
        if (AdState.getInstance().adController != null) {
            EventReporter.reportEventWithFourValues(
                StringDecoder.decode(-107428211196502L),
                StringDecoder.decode(-107445391065686L),
                smaato.page,
                StringDecoder.decode(-107466865902166L),
                PlatformName.getName(smaato.adsStatus.name),
                StringDecoder.decode(-107509815575126L),
                PlatformType.getName(smaato.adsStatus.type),
                StringDecoder.decode(-107544175313494L),
                StringDecoder.decode(-107595714921046L)
            )
            StatReporter.reportEventDefault(
                smaato.activity,
                smaato.page,
                StringDecoder.decode(-107621484724822L),
                PlatformName.getName(smaato.adsStatus.name),
                PlatformType.getName(smaato.adsStatus.type),
                smaato.adid
            )
        }
        smaato.request.loader?.onAdClicked()
    }
}
