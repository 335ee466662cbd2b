// Stand-in for IronSource's own native-ad adapter
// (com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter): the internal load step
// the app's merged classes call. The stand-in serves no IronSource native ads, so it answers
// "no ads" through the listener.
package com.ironsource.adapters.ironsource.nativeAd;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

import org.json.JSONObject;

public class IronSourceNativeAdAdapter {
    public static void OooO00o(IronSourceNativeAdAdapter adapter, JSONObject config, NativeAdSmashListener listener, String url) {
        if (listener != null) {
            IronSource.MAIN.post(() -> listener.onNativeAdLoadFailed(
                    new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show")));
        }
    }
}
