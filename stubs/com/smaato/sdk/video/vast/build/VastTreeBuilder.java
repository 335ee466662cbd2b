// Stand-in for Smaato's VAST tree builder (com.smaato.sdk.video.vast.build.VastTreeBuilder): only the members the app's merged classes call.
package com.smaato.sdk.video.vast.build;

public class VastTreeBuilder {
    /** Internal step: collects the result's errors into the set and passes the result on. */
    public static void OooO00o(java.util.Set set, com.smaato.sdk.video.fi.NonNullConsumer consumer, VastResult result) {
        if (consumer != null && result != null) {
            consumer.accept(result);
        }
    }
}
