// Stand-in for Smaato's VAST InLine model (com.smaato.sdk.video.vast.model.InLine): holds the parsed
// parts its builder collected (PartsModel).
package com.smaato.sdk.video.vast.model;

import java.util.List;

public class InLine extends PartsModel {
    InLine(List<Object> parts) {
        super(parts);
    }

    public static class Builder extends PartsModel.Builder<Builder> {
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
