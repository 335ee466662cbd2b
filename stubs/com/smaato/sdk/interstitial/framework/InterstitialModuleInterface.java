// Stand-in for Smaato's interstitial module (com.smaato.sdk.interstitial.framework.InterstitialModuleInterface):
// only the internal check the app's merged classes call.
package com.smaato.sdk.interstitial.framework;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;

public class InterstitialModuleInterface {
    /** Internal check: does the presenter module serve the given interstitial format. */
    public static boolean OooO0o0(AdFormat format, AdPresenterModuleInterface module) {
        return module != null && format != null && format != AdFormat.NATIVE;
    }

    public static Object OooO0O0(Object a0, Object a1) {
        return null;
    }
}
