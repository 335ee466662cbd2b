// Stand-in for Unity Ads' SCAR v1950 placement signal adapter as the app's obfuscated code names
// it (scarplacementqueryadapter.ScarV1950PlacementQueryAdapter): makes AdMob signals for the
// holder's placement.
package scarplacementqueryadapter;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.v2100.signals.QueryInfoCallback;

import scaradapter.SignalListener;
import scarcommon.ErrorHandler;
import scarplacementquery.PlacementQueryHolder;
import scarqueryadapter.ScarQueryAdapterBase;

public class ScarV1950PlacementQueryAdapter extends ScarQueryAdapterBase {
    public final PlacementQueryHolder holder;

    public ScarV1950PlacementQueryAdapter(PlacementQueryHolder holder) {
        this.holder = holder;
    }

    @Override
    public void generateSignal(Context context, String adMarkup, boolean isInterstitial,
                               SignalListener listener, ErrorHandler errorHandler) {
        QueryInfo.generate(context, isInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED,
                new AdRequest.Builder().build(), new QueryInfoCallback());
    }

    @Override
    public void requestSignalNoPlacement(Context context, boolean isInterstitial,
                                         SignalListener listener, ErrorHandler errorHandler) {
        failSignal("SCAR signal retrieval required a placementId", listener, errorHandler);
    }
}
