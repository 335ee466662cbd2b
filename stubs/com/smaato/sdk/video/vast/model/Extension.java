// Stand-in for Smaato's VAST Extension model (com.smaato.sdk.video.vast.model.Extension): holds the parsed
// parts its builder collected.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Extension {
    private final List<Object> parts;

    Extension(List<Object> parts) {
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

        public Extension build() {
            return new Extension(parts);
        }
    }
}
