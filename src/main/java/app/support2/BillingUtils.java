/*
 * Holds two helpers: one builds a billing result from a code and a message, the other runs a
 * string decode, a refresh and an ad load in a fixed order.
 */
package app.support2;

import com.android.billingclient.api.BillingResult;

import app.ads2.AdDispatcher;
import app.ads2.AdLoadersManager;

import ads.tracking.ServiceHolder;

import app.codec.StringDecoder;

public final class BillingUtils {
    public static BillingResult buildResult(int responseCode, String debugMessage) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        return builder.build();
    }

    public static void runAndNotify(
            long keyIndexProvider,
            ServiceHolder.Refresher refresher,
            AdLoadersManager adLoader2,
            AdDispatcher adDispatcher) {
        // The decode result is discarded, and the refresh always runs before the ad load starts.
        StringDecoder.decode(keyIndexProvider);
        refresher.refresh();
        adLoader2.loadAd(adDispatcher);
    }
}
