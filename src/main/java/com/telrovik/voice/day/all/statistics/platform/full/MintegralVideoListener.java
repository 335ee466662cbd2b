/*
 * Turns Mintegral new-interstitial events for one FullMintegral into log lines, statistics events
 * and calls on the request's ads callback. Campaign success only logs; the ad counts as loaded
 * once its resources finish. A resource failure destroys the wrapper and asks the loader to load
 * again. Shows and clicks are reported to statistics before the callback, while close only reaches
 * the callback.
 */
package com.telrovik.voice.day.all.statistics.platform.full;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.utils.L;

import app.ads3.StatReporter;

import app.codec.LongEncoder;

public final class MintegralVideoListener implements NewInterstitialListener {

    public final FullMintegral mintegral;

    public MintegralVideoListener(FullMintegral mintegral) {
        this.mintegral = mintegral;
    }

    @Override
    public final void onLoadCampaignSuccess(MBridgeIds id) {
        // Only logs, including the calling thread; readiness is signalled from
        // onResourceLoadSuccess.
        L.log(LongEncoder.decode(-11710252315896L) + id + LongEncoder.decode(-11877756040440L) +Thread.currentThread());
    }

    @Override
    public final void onResourceLoadSuccess(MBridgeIds id) {
        L.log(LongEncoder.decode(-11890640942328L) + id);
        // A load that completes after the activity or wrapper is gone is dropped: the wrapper's
        // handler is cleared and the callback is not told.
        if (mintegral.activity.isDestroyed() || mintegral.destroyed) {
            mintegral.onDestroy();
            L.log(LongEncoder.decode(-11985130222840L));
            return;
        }
        if (mintegral.request.getAdsCallback() != null) {
            mintegral.request.getAdsCallback().onAdLoadWithAdid(mintegral, null, mintegral.adsStatus, mintegral.senseName, mintegral.adid);
        }
    }

    @Override
    public final void onResourceLoadFail(MBridgeIds id, String errorMsg) {
        L.log(LongEncoder.decode(-12062439634168L) + errorMsg);

        // Unlike onResourceLoadSuccess, this has no destroyed check, so the retry runs even for a
        // wrapper already torn down; an exception from the loader is printed and swallowed.
        mintegral.onDestroy();

        // 再次刷新
        try {
            mintegral.loader.loadads(mintegral.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdShow(MBridgeIds id) {
        L.log(LongEncoder.decode(-12156928914680L) + id);
        // The show is reported with the loader's context before the callback's onAdShow.
        StatReporter.reportEventDefault
                (mintegral.loader.getContext(), mintegral.senseName, LongEncoder.decode(-12247123227896L), PlatformName.getName(mintegral.adsStatus.name), PlatformType.getName(mintegral.adsStatus.type), mintegral.adid);

        if (mintegral.request.getAdsCallback() != null) {
            mintegral.request.getAdsCallback().onAdShow(mintegral.adsStatus, mintegral.senseName, mintegral.adid);
        }
    }

    @Override
    public final void onShowFail(MBridgeIds id, String errorMsg) {
        // Show failures are only logged; the handler stays set and no callback is made.
        L.log(LongEncoder.decode(-12470461527288L) + errorMsg);
    }

    @Override
    public final void onVideoComplete(MBridgeIds id) {
        L.log(LongEncoder.decode(-12680914924792L) + id);
    }

    @Override
    public final void onEndcardShow(MBridgeIds id) {
        L.log(LongEncoder.decode(-14106844067064L) + id);
    }

    @Override
    public final void onAdCloseWithNIReward(MBridgeIds id, RewardInfo rewardInfo) {
        //是否看完视频,true-是看完
        if (rewardInfo.isCompleteView()) {
            L.log(LongEncoder.decode(-12822648845560L));
        } else {
            L.log(LongEncoder.decode(-13149066360056L));
        }
        //拦截弹窗状态
        int message = rewardInfo.getRewardAlertStatus();
        // The reward alert status is only logged; nothing is reported or forwarded from this
        // method.
        if (message == MBridgeConstans.IVREWARDALERT_STATUS_NOTSHOWN) {
            L.log(LongEncoder.decode(-13492663743736L));

        }
        if (message == MBridgeConstans.IVREWARDALERT_STATUS_CLICKCONTINUE) {
            L.log(LongEncoder.decode(-13660167468280L));
        }
        if (message == MBridgeConstans.IVREWARDALERT_STATUS_CLICKCANCEL) {
            L.log(LongEncoder.decode(-13887800734968L));
        }

    }

    @Override
    public final void onAdClose(MBridgeIds id, RewardInfo rewardInfo) {
        //是否看完视频,true-是看完
        L.log(LongEncoder.decode(-12255713162488L) + rewardInfo.isCompleteView() + LongEncoder.decode(-12436101788920L) + id);
        // The handler is left in place here; only the close is forwarded to the callback.
        if (mintegral.request.getAdsCallback() != null) {
            mintegral.request.getAdsCallback().onAdClose(mintegral, mintegral.adsStatus, mintegral.senseName, mintegral.adid);
        }
    }

    @Override
    public final void onAdClicked(MBridgeIds id) {
        L.log(LongEncoder.decode(-12590720611576L));
        // Clicks are reported with the same platform name and type fields as shows, then forwarded
        // to the callback.
        StatReporter.reportEventDefault
                (mintegral.loader.getContext(), mintegral.senseName, LongEncoder.decode(-12672324990200L), PlatformName.getName(mintegral.adsStatus.name), PlatformType.getName(mintegral.adsStatus.type), mintegral.adid);

        if (mintegral.request.getAdsCallback() != null) {
            mintegral.request.getAdsCallback().onAdClicked(mintegral.adsStatus, mintegral.senseName, mintegral.adid);
        }
    }
}
