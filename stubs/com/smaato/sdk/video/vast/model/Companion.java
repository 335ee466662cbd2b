// Stand-in for Smaato's VAST Companion model (com.smaato.sdk.video.vast.model.Companion): holds the parsed
// parts its builder collected (PartsModel).
package com.smaato.sdk.video.vast.model;

import java.util.List;

public class Companion extends PartsModel {
    Companion(List<Object> parts) {
        super(parts);
    }

    public static class Builder extends PartsModel.Builder<Builder> {
        public Builder setAssetHeight(Object value) {
            return add(value);
        }

        public Builder setWidth(Object value) {
            return add(value);
        }

        public Builder setHeight(Object value) {
            return add(value);
        }

        public Builder setAssetWidth(Object value) {
            return add(value);
        }

        public Builder setId(Object value) {
            return add(value);
        }

        public Builder setPxRatio(Object value) {
            return add(value);
        }

        public Builder setCompanionClickThrough(Object value) {
            return add(value);
        }

        public Builder setExpandedWidth(Object value) {
            return add(value);
        }

        public Builder setApiFramework(Object value) {
            return add(value);
        }

        public Builder setAdSlotID(Object value) {
            return add(value);
        }
        public Companion build() {
            return new Companion(parts);
        }
    }
}
