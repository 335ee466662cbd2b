// Stand-in for Smaato's VAST InLine model (com.smaato.sdk.video.vast.model.InLine): holds the parsed
// parts its builder collected.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InLine {
    private final List<Object> parts;

    InLine(List<Object> parts) {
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

        public Builder setDescription(Object value) {
            return add(value);
        }

        public Builder setAdServingId(Object value) {
            return add(value);
        }

        public Builder setAdTitle(Object value) {
            return add(value);
        }
        public InLine build() {
            return new InLine(parts);
        }
    }
}
