// Stand-in for Smaato's interstitial loader plugin (com.smaato.sdk.interstitial.ad.InterstitialAdLoaderPlugin): only the members the app's merged classes call.
package com.smaato.sdk.interstitial.ad;

public class InterstitialAdLoaderPlugin {
    /** Internal check: does this plugin serve the given format. */
    public static boolean OooO00o(InterstitialAdLoaderPlugin plugin, com.smaato.sdk.core.ad.AdFormat format) {
        return format != null && format != com.smaato.sdk.core.ad.AdFormat.NATIVE;
    }
}
