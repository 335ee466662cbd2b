// Stand-in for Smaato's rewarded module (com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface):
// only the internal check the app's merged classes call.
package com.smaato.sdk.rewarded.framework;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;

public class RewardedAdModuleInterface {
    /** Internal check: does the presenter module serve the given rewarded format (video or rich media). */
    public static boolean OooO00o(AdFormat format, AdPresenterModuleInterface module) {
        return module != null && (format == AdFormat.VIDEO || format == AdFormat.RICH_MEDIA);
    }
}
