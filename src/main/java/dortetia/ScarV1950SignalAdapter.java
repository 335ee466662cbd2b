/*
 * Signal adapter that creates one SignalHolder of QueryInfo and shares it with the CyreTroAdapter
 * it installs as queryAdapter, so both see the same stored QueryInfo. Each collect method looks up
 * the QueryInfo for the request's key and builds a rewarded or interstitial loader from it. It
 * then passes the matching task to AndroidLogger.postToMainThread.
 */
package dortetia;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import scarcommon.SignalHolder;

import app.support3.AndroidLogger;

import scaradapter.ScarAdapterBase;
import scaradapter.ScarAdapterConfig;

import scarmodel.SignalRequest;

import scarsignalloader.InterstitialSignalLoader;
import scarsignalloader.RewardedSignalLoader;

import cyretro.CyreTroAdapter;

public final class ScarV1950SignalAdapter extends ScarAdapterBase {

    /**
     * Field initializers run before the constructor body, so the holder is non-null when it is
     * handed to CyreTroAdapter; it would still be null if read during super(config).
     */
    public SignalHolder<QueryInfo> queryInfoHolder = new SignalHolder<>();

    public ScarV1950SignalAdapter(ScarAdapterConfig config) {
        super(config);
        this.queryAdapter = new CyreTroAdapter(queryInfoHolder);
    }

    @Override
    public final void collectRewardedSignal(Context context, SignalRequest request, ScarRewardedAdHandler scarHandler) {
        // The holder lookup happens now, on the calling thread, so the loader gets whatever
        // QueryInfo is stored for request.key at this moment, not when the task later runs.
        RewardedSignalLoader rewardedSignalAdapter = new RewardedSignalLoader(
                context,
                queryInfoHolder.get(request.key),
                request,
                this.adapterListener,
                scarHandler
        );
        AndroidLogger.postToMainThread(new RewardedSignalTask(rewardedSignalAdapter));
    }

    @Override
    public final void collectInterstitialSignal(Context context, SignalRequest request, ScarInterstitialAdHandler scarHandler) {
        InterstitialSignalLoader interstitialSignalAdapter = new InterstitialSignalLoader(
                context,
                queryInfoHolder.get(request.key),
                request,
                this.adapterListener,
                scarHandler
        );
        AndroidLogger.postToMainThread(new InterstitialSignalTask(interstitialSignalAdapter));
    }
}
