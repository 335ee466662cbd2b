// Stand-in for IronSource's native-ad adapter listener
// (com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener).
package com.ironsource.mediationsdk.ads.nativead.interfaces;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface NativeAdSmashListener {
    void onNativeAdLoadFailed(IronSourceError error);
}
