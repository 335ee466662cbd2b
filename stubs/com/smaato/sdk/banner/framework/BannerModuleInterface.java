// Stand-in for Smaato's banner module (com.smaato.sdk.banner.framework.BannerModuleInterface): only the members the app's merged classes call.
package com.smaato.sdk.banner.framework;

public class BannerModuleInterface {
    /** Internal check: does the presenter module serve the given banner format. */
    public static boolean OooO0o(com.smaato.sdk.core.ad.AdFormat format, com.smaato.sdk.core.framework.AdPresenterModuleInterface module) {
        return module != null && format != null && format != com.smaato.sdk.core.ad.AdFormat.NATIVE;
    }
}
