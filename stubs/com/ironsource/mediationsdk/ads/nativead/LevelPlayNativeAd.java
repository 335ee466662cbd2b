// Stand-in for IronSource LevelPlay's native ad (com.ironsource.mediationsdk.ads.nativead
// .LevelPlayNativeAd): only the members the app's merged classes call.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class LevelPlayNativeAd {
    /** The error of the last failed load, or null. */
    public IronSourceError loadError;

    /** Internal step of the SDK: a load of this ad failed with the error. */
    public static void OooO00o(LevelPlayNativeAd ad, IronSourceError error) {
        ad.loadError = error;
    }

    /** The description of the last loaded ad, or null. */
    public com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo loadedInfo;

    /** Internal step of the SDK: this ad was loaded with the description. */
    public static void OooO0O0(LevelPlayNativeAd ad, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo info) {
        ad.loadedInfo = info;
    }

    /** The description of the ad at its last impression, or null. */
    public com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo impressionInfo;

    /** Internal step of the SDK: this ad made an impression with the description. */
    public static void OooO0Oo(LevelPlayNativeAd ad, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo info) {
        ad.impressionInfo = info;
    }
}
