// Stand-in for Smaato's VAST tracking event (com.smaato.sdk.video.vast.model.Tracking).
package com.smaato.sdk.video.vast.model;

public final class Tracking {
    public final String event;
    public final String url;

    public Tracking(String event, String url) {
        this.event = event;
        this.url = url;
    }

    // r2smaato:begin Builder
    public static class Builder {
        /** Values handed to this object through its setters and calls, by member name. */
        public final java.util.Map<String, Object> values = new java.util.HashMap<>();

        public void setVastEvent(Object a0) {
            values.put("setVastEvent", a0);
        }
    }

    // r2smaato:end Builder
}
