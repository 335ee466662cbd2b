// Stand-in for Smaato's VAST Wrapper model (com.smaato.sdk.video.vast.model.Wrapper): holds the parsed
// parts its builder collected.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Wrapper {
    private final List<Object> parts;

    Wrapper(List<Object> parts) {
        this.parts = Collections.unmodifiableList(new ArrayList<>(parts));
    }

    public List<Object> getParts() {
        return parts;
    }

    public static class Builder {
        private final List<Object> parts = new ArrayList<>();

        public Builder add(Object part) {
            parts.add(part);
            return this;
        }

        public Builder setVastAdTagUri(Object value) {
            return add(value);
        }

        public Builder setFallbackOnNoAd(Object value) {
            return add(value);
        }

        public Builder setAllowMultipleAds(Object value) {
            return add(value);
        }

        public Builder setFollowAdditionalWrappers(Object value) {
            return add(value);
        }

        public Builder setCreatives(Object value) {
            return add(value);
        }

        public Builder setAdVerifications(Object value) {
            return add(value);
        }
        public Wrapper build() {
            return new Wrapper(parts);
        }
    }
}
