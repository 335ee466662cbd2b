// Stand-in for Smaato's VAST tracking event (com.smaato.sdk.video.vast.model.Tracking).
package com.smaato.sdk.video.vast.model;

public final class Tracking {
    public final String event;
    public final String url;

    public Tracking(String event, String url) {
        this.event = event;
        this.url = url;
    }
}
