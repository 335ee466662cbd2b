/*
 * Turns Mintegral new-interstitial callbacks for one FullMintegral into state changes and
 * notifications on that wrapper's request loader. Shows and clicks send stats through
 * EventReporter and StatReporter, but only while AdState holds a non-null adController. The loader
 * is notified either way. A resource load success finishes the load and hands the wrapper to
 * onAdRendered, unless the activity is destroyed, the wrapper is destroyed or the timeout has
 * fired. A resource load failure destroys the wrapper and retries through the loader manager
 * unless the timeout has fired.
 */
package com.telrovik.voice.day.all.platform.full

import com.mbridge.msdk.MBridgeConstans
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import ad.skip.AdState
import app.codec.StringDecoder
import app.ads3.StatReporter
import app.stats5.EventReporter

/**
 * Reads page, adid, adsStatus, activity, loadTime, request and loader from the wrapped
 * FullMintegral.
 */
class NewInterstitialAdListener(private val mintegral: FullMintegral) : NewInterstitialListener {
    /**
     * Closing ends in the loader's onAdDismissed whatever the reward info says, the same as
     * onShowFail.
     */
    override fun onAdClose(ids: MBridgeIds, rewardInfo: RewardInfo) {
        StringDecoder.decode(-5701910790742L)
        rewardInfo.isCompleteView()

        StringDecoder.decode(-5882299417174L)
        ids.toString()

        val adController = AdState.getInstance().adController

        // With a null request.loader, no dismissal is sent.
        mintegral.request.loader?.onAdDismissed()
    }

    override fun onAdShow(ids: MBridgeIds) {
        StringDecoder.decode(-5362608374358L)

        val adController = AdState.getInstance().adController


        // Only the stats depend on adController. onAdLoaded and the daily count below run on every
        // show.
        if (AdState.getInstance().adController != null) {
            // The platform name and type sent here are mapped from adsStatus through PlatformName
            // and PlatformType.
            EventReporter.reportEventWithFourValues(
                StringDecoder.decode(-5452802687574L),
                StringDecoder.decode(-5469982556758L),
                mintegral.page,
                StringDecoder.decode(-5491457393238L),
                PlatformName.getName(mintegral.adsStatus.name),
                StringDecoder.decode(-5534407066198L),
                PlatformType.getName(mintegral.adsStatus.type),
                StringDecoder.decode(-5568766804566L),
                StringDecoder.decode(-5620306412118L)
            )


            StatReporter.reportEventDefault(
                mintegral.activity,
                mintegral.page,
                StringDecoder.decode(-5654666150486L),
                PlatformName.getName(mintegral.adsStatus.name),
                PlatformType.getName(mintegral.adsStatus.type),
                mintegral.adid
            )
        }

        // The loader's onAdLoaded fires at show time, and incrementTodayCount runs once per
        // onAdShow callback.
        mintegral.request.loader?.onAdLoaded()
        mintegral.request.incrementTodayCount()
    }

    /**
     * A failed show is handed to the loader as a dismissal, the same as a close.
     */
    override fun onShowFail(ids: MBridgeIds, s: String) {
        StringBuilder().append(StringDecoder.decode(-5225169420886L)).append(ids)

        val adController = AdState.getInstance().adController
        mintegral.request.loader?.onAdDismissed()
    }

    override fun onAdClicked(ids: MBridgeIds) {
        StringDecoder.decode(-5933839024726L)

        val adController = AdState.getInstance().adController


        // Same gate as in onAdShow. The loader's onAdClicked below runs whether or not stats are
        // sent.
        if (AdState.getInstance().adController != null) {
            EventReporter.reportEventWithFourValues(
                StringDecoder.decode(-6015443403350L),
                StringDecoder.decode(-6032623272534L),
                mintegral.page,
                StringDecoder.decode(-6054098109014L),
                PlatformName.getName(mintegral.adsStatus.name),
                StringDecoder.decode(-6097047781974L),
                PlatformType.getName(mintegral.adsStatus.type),
                StringDecoder.decode(-6131407520342L),
                StringDecoder.decode(-6182947127894L)
            )


            StatReporter.reportEventDefault(
                mintegral.activity,
                mintegral.page,
                StringDecoder.decode(-6208716931670L),
                PlatformName.getName(mintegral.adsStatus.name),
                PlatformType.getName(mintegral.adsStatus.type),
                mintegral.adid
            )
        }

        mintegral.request.loader?.onAdClicked()
    }

    override fun onResourceLoadSuccess(ids: MBridgeIds) {
        StringDecoder.decode(-4851507266134L)

        val adController = AdState.getInstance().adController

        // loadTime is stamped before the discard check, so a discarded ad still updates it.
        mintegral.loadTime = System.currentTimeMillis()

        //如果Activity已经销毁，则不执行后续数据更新UI任务
        if (mintegral.activity.isDestroyed || mintegral.isDestroy() || mintegral.isTimeout) {
            // If the activity is gone, this wrapper was destroyed, or the timeout already ran, the
            // ad is discarded. onAdRendered is never called and finishLoad is not set here.
            mintegral.onDestroy()

            StringDecoder.decode(-4941701579350L)

            val adController = AdState.getInstance().adController
            return
        }

        // Reached only with a live activity, a live wrapper and no fired timeout. The flag is set
        // before the timeout is cancelled and before the loader sees the ad.
        mintegral.isFinishLoad = true

        mintegral.cancelTimeout()

        // Hands the wrapper itself to the loader, with null as the second argument.
        mintegral.request.loader?.onAdRendered(
            mintegral,
            null
        )
    }

    /**
     * FullMintegral.onDestroy runs first, and it also cancels the timeout.
     */
    override fun onResourceLoadFail(ids: MBridgeIds, s: String) {
        StringBuilder().append(StringDecoder.decode(-5074845565526L)).append(s)

        val adController = AdState.getInstance().adController

        mintegral.onDestroy()

        // Once the timeout has fired, a failure does not start another load.
        if (mintegral.isTimeout)
            return

        // Retries with the same request. An exception is printed and swallowed, so the loader gets
        // no further notice.
        try {
            mintegral.loader.loadAd(mintegral.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Video completion changes no state and tells the loader nothing.
     */
    override fun onVideoComplete(ids: MBridgeIds) {
        StringBuilder().append(StringDecoder.decode(-6234486735446L)).append(ids)

        val adController = AdState.getInstance().adController
    }

    /**
     * An end-card show is likewise not forwarded.
     */
    override fun onEndcardShow(ids: MBridgeIds) {
        StringBuilder().append(StringDecoder.decode(-7548746728022L)).append(ids)

        val adController = AdState.getInstance().adController
    }

    /**
     * Reads the complete-view flag and the reward-alert status. None of these branches changes the
     * wrapper or notifies the loader.
     */
    override fun onAdCloseWithNIReward(ids: MBridgeIds, rewardInfo: RewardInfo) {
        val stringBuilder = StringBuilder()
        stringBuilder.append(StringDecoder.decode(-6414875361878L))
            .append(if (rewardInfo.isCompleteView()) StringDecoder.decode(-6582379086422L) else StringDecoder.decode(
                -6741292876374L
            ))

        val adController = AdState.getInstance().adController
        // The status is compared with three MBridgeConstans values in separate if blocks, not an
        // if-else chain.
        val rewardAlertStatus = rewardInfo.getRewardAlertStatus()
        if (rewardAlertStatus == MBridgeConstans.IVREWARDALERT_STATUS_NOTSHOWN) {
            StringDecoder.decode(-6917386535510L)

            val adController = AdState.getInstance().adController
        }
        if (rewardAlertStatus == MBridgeConstans.IVREWARDALERT_STATUS_CLICKCONTINUE) {
            StringDecoder.decode(-7084890260054L)

            val adController = AdState.getInstance().adController
        }
        if (rewardAlertStatus == MBridgeConstans.IVREWARDALERT_STATUS_CLICKCANCEL) {
            StringDecoder.decode(-7312523526742L)

            val adController = AdState.getInstance().adController
        }
    }

    /**
     * A campaign load success changes nothing. The wrapper counts as ready only after
     * onResourceLoadSuccess.
     */
    override fun onLoadCampaignSuccess(ids: MBridgeIds) {
        StringBuilder().append(StringDecoder.decode(-4653938770518L)).append(ids)
            .append(StringDecoder.decode(-4821442495062L)).append(Thread.currentThread())

        val adController = AdState.getInstance().adController
    }

}
