// Stand-in for Smaato's VAST Companion model (com.smaato.sdk.video.vast.model.Companion): holds the parsed
// parts its builder collected.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Companion {
    private final List<Object> parts;

    Companion(List<Object> parts) {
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
