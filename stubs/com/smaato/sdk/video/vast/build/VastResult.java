// Stand-in for Smaato's VAST build result (com.smaato.sdk.video.vast.build.VastResult): only the members the app's merged classes call.
package com.smaato.sdk.video.vast.build;

import java.util.HashSet;
import java.util.Set;

public class VastResult {
    /** Error codes met while building. */
    public final Set<Object> errors = new HashSet<>();
    /** The resolved result this one wraps, or null. */
    public VastResult resolved;

    /** Builds a result around a resolved one. */
    public static class Builder {
        private VastResult resolved;

        public Builder setResult(VastResult resolved) {
            this.resolved = resolved;
            return this;
        }

        public VastResult build() {
            VastResult result = new VastResult();
            result.resolved = resolved;
            if (resolved != null) {
                result.errors.addAll(resolved.errors);
            }
            return result;
        }
    }
}
