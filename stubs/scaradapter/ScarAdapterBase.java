// Stand-in for Unity Ads' SCAR adapter base as the app's obfuscated code names it
// (scaradapter.ScarAdapterBase): the members the app's version adapters use.
package scaradapter;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import errors.AdErrorHandler;
import scarmodel.SignalRequest;
import scarqueryadapter.ScarQueryAdapterBase;

public abstract class ScarAdapterBase {
    /** Receives the errors of the adapter's loads. */
    public AdErrorHandler adapterListener;
    /** Makes the adapter's signals; set by the version adapter. */
    public ScarQueryAdapterBase queryAdapter;

    public ScarAdapterBase(ScarAdapterConfig config) {
        this.adapterListener = config.errorHandler;
    }

    public abstract void collectRewardedSignal(Context context, SignalRequest request, ScarRewardedAdHandler handler);

    public abstract void collectInterstitialSignal(Context context, SignalRequest request, ScarInterstitialAdHandler handler);
}
