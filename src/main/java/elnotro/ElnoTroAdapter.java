/*
 * Query-signal adapter that builds a default AdRequest and calls QueryInfo.generate for an
 * interstitial or rewarded format. It hands the ad markup, the shared holder, the listener and the
 * error handler to a QueryInfoCallback. Requests without a placement are refused through
 * failSignal.
 */
package elnotro;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import scarcommon.ErrorHandler;
import scarcommon.SignalHolder;

import com.unity3d.scar.adapter.v2100.signals.QueryInfoCallback;

import scaradapter.SignalListener;

import scarqueryadapter.ScarQueryAdapterBase;

public final class ElnoTroAdapter extends ScarQueryAdapterBase {

    public SignalHolder<QueryInfo> queryInfoHolder;

    public ElnoTroAdapter(SignalHolder<QueryInfo> queryInfoHolder) {
        this.queryInfoHolder = queryInfoHolder;
    }

    @Override
    public final void generateSignal(Context context, String adMarkup, boolean isInterstitial, SignalListener listener, ErrorHandler errorHandler) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // false selects REWARDED, so every non-interstitial request is treated as rewarded.
        AdFormat adFormat = isInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED;
        QueryInfo.generate(context, adFormat, adRequest, new QueryInfoCallback(adMarkup, queryInfoHolder, listener, errorHandler));
    }

    @Override
    public final void requestSignalNoPlacement(Context context, boolean isInterstitial, SignalListener listener, ErrorHandler errorHandler) {
        // Fails at once through the listener and error handler, and no QueryInfo is generated.
        failSignal("GMA v2000 - SCAR signal retrieval without a placementId not relevant", listener, errorHandler);
    }
}
