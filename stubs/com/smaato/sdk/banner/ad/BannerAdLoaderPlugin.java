// Stand-in for Smaato's banner loader plugin (com.smaato.sdk.banner.ad.BannerAdLoaderPlugin): only the members the app's merged classes call.
package com.smaato.sdk.banner.ad;

public class BannerAdLoaderPlugin {
    /** Internal check: does this plugin serve the given format. */
    public static boolean OooO00o(BannerAdLoaderPlugin plugin, com.smaato.sdk.core.ad.AdFormat format) {
        return format == com.smaato.sdk.core.ad.AdFormat.DISPLAY || format == com.smaato.sdk.core.ad.AdFormat.RICH_MEDIA;
    }
}
