// Stand-in for Smaato's unified-bidding id (com.smaato.sdk.core.ub.UbId).
package com.smaato.sdk.core.ub;

public final class UbId {
    public final String adSpaceId;
    public final String sessionId;

    public UbId(String adSpaceId, String sessionId) {
        this.adSpaceId = adSpaceId;
        this.sessionId = sessionId;
    }
}
