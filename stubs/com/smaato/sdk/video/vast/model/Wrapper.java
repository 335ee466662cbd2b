// Stand-in for Smaato's VAST Wrapper model (com.smaato.sdk.video.vast.model.Wrapper): holds the parsed
// parts its builder collected (PartsModel).
package com.smaato.sdk.video.vast.model;

import java.util.List;

public class Wrapper extends PartsModel {
    Wrapper(List<Object> parts) {
        super(parts);
    }

    public static class Builder extends PartsModel.Builder<Builder> {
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
