// Stand-in for Smaato's VAST wrapper resolver (com.smaato.sdk.video.vast.build.WrapperResolver):
// only the members the app's merged classes call.
package com.smaato.sdk.video.vast.build;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.Set;

public class WrapperResolver {
    /**
     * Internal step: the wrapper's parse errors and the resolved result's errors go into the set,
     * the builder takes the resolved result, and the built result goes to the consumer.
     */
    public static void OooO0Oo(Set errors, VastResult.Builder builder, ParseResult parsed,
                               NonNullConsumer consumer, VastResult resolved) {
        if (errors != null && parsed != null) {
            errors.addAll(parsed.errors);
        }
        if (errors != null && resolved != null) {
            errors.addAll(resolved.errors);
        }
        builder.setResult(resolved);
        consumer.accept(builder.build());
    }
}
