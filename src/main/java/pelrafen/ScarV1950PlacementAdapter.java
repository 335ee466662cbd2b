/*
 * Placement-based adapter in which one PlacementQueryHolder, built from the given placement id, is
 * shared by the ScarV1950PlacementQueryAdapter installed as queryAdapter and by every loader the
 * collect methods create. Each collect method builds a rewarded or interstitial loader from the
 * context, request, adapter listener and handler. It then passes a request task to
 * AndroidLogger.postToMainThread.
 */
package pelrafen;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import app.support3.AndroidLogger;

import scaradapter.ScarAdapterBase;
import scaradapter.ScarAdapterConfig;

import scarmodel.SignalRequest;

import scarplacementid.PlacementId;

import scarplacementquery.PlacementQueryHolder;

import scarplacementqueryadapter.ScarV1950PlacementQueryAdapter;

import app.ads.scar.InterstitialAdLoader;
import app.ads.scar.RewardedAdLoader;

public final class ScarV1950PlacementAdapter extends ScarAdapterBase {
    public PlacementQueryHolder queryHolder;

    public ScarV1950PlacementAdapter(ScarAdapterConfig config, String placementId) {
        super(config);
        this.queryHolder = new PlacementQueryHolder(new PlacementId(placementId));
        this.queryAdapter = new ScarV1950PlacementQueryAdapter(this.queryHolder);
    }

    @Override
    public final void collectRewardedSignal(Context context, SignalRequest signalRequest, ScarRewardedAdHandler scarHandler) {
        // The loader receives the whole holder rather than a per-key lookup result.
        RewardedAdLoader rewardedAdLoader = new RewardedAdLoader(
                context,
                this.queryHolder,
                signalRequest,
                this.adapterListener,
                scarHandler
        );
        // Nothing is requested yet; the AdRequest is built and loadAd is called only when the
        // posted ScarRequestTaskWrapper runs.
        AndroidLogger.postToMainThread(new ScarRequestTaskWrapper(rewardedAdLoader));
    }

    @Override
    public final void collectInterstitialSignal(Context context, SignalRequest signalRequest, ScarInterstitialAdHandler scarHandler) {
        InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(
                context,
                this.queryHolder,
                signalRequest,
                this.adapterListener,
                scarHandler
        );
        // Nothing is requested yet; the AdRequest is built and loadAd is called only when the
        // posted ScarRequestTask runs.
        AndroidLogger.postToMainThread(new ScarRequestTask(interstitialAdLoader));
    }

}
