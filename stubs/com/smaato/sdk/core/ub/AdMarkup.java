// Stand-in for Smaato's unified-bidding ad markup (com.smaato.sdk.core.ub.AdMarkup).
package com.smaato.sdk.core.ub;

public final class AdMarkup {
    public final String adSpaceId;
    public final String sessionId;
    public final String markup;

    public AdMarkup(String adSpaceId, String sessionId, String markup) {
        this.adSpaceId = adSpaceId;
        this.sessionId = sessionId;
        this.markup = markup;
    }
}
