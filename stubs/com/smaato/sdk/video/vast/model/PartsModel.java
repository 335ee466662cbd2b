// Shared part of the Smaato VAST model stand-ins (Companion, Extension, InLine, Wrapper): a model
// holds the parsed parts its builder collected.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PartsModel {
    final List<Object> parts;

    PartsModel(List<Object> parts) {
        this.parts = Collections.unmodifiableList(new ArrayList<>(parts));
    }

    public abstract static class Builder<B extends Builder<B>> {
        final List<Object> parts = new ArrayList<>();

        @SuppressWarnings("unchecked")
        public B add(Object part) {
            parts.add(part);
            return (B) this;
        }
    }
}
