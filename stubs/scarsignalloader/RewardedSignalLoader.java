// Stand-in for Unity Ads' SCAR rewarded signal loader as the app's obfuscated code names it
// (scarsignalloader.RewardedSignalLoader): with a stored signal, collect hands the callback on;
// without one it reports an error for the ad unit.
package scarsignalloader;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import errors.AdErrorHandler;
import errors.AdErrors;
import scarcallback.SignalCallback;
import scarmodel.SignalRequest;

public class RewardedSignalLoader {
    public final Context context;
    public final QueryInfo queryInfo;
    public final SignalRequest request;
    public final AdErrorHandler errorHandler;
    public final ScarRewardedAdHandler handler;
    /** The callback of the last successful collect, or null. */
    public SignalCallback collected;

    public RewardedSignalLoader(Context context, QueryInfo queryInfo, SignalRequest request,
                            AdErrorHandler errorHandler, ScarRewardedAdHandler handler) {
        this.context = context;
        this.queryInfo = queryInfo;
        this.request = request;
        this.errorHandler = errorHandler;
        this.handler = handler;
    }

    public void collect(SignalCallback callback) {
        if (queryInfo == null) {
            errorHandler.handleError(new AdErrors("Missing signal for ad unit " + request.adUnitId));
            return;
        }
        collected = callback;
    }
}
