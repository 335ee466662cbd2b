// Stand-in for Smaato's VAST Extension model (com.smaato.sdk.video.vast.model.Extension): holds the parsed
// parts its builder collected (PartsModel).
package com.smaato.sdk.video.vast.model;

import java.util.List;

public class Extension extends PartsModel {
    Extension(List<Object> parts) {
        super(parts);
    }

    public static class Builder extends PartsModel.Builder<Builder> {
        public Extension build() {
            return new Extension(parts);
        }
    }
}
