// Stand-in for Smaato's unified-bidding markup cache (com.smaato.sdk.core.ub.UbCache).
package com.smaato.sdk.core.ub;

import java.util.ArrayList;
import java.util.List;

public final class UbCache {
    private final List<AdMarkup> markups = new ArrayList<>();

    /** Stores the markup; answers the id it was stored under. */
    public synchronized UbId put(AdMarkup markup) {
        markups.add(markup);
        return new UbId(markup.adSpaceId, markup.sessionId);
    }

    /** Internal match step: does the markup belong to the id. */
    public static boolean OooO0O0(UbId id, AdMarkup markup) {
        return id != null && markup != null
                && String.valueOf(id.adSpaceId).equals(String.valueOf(markup.adSpaceId))
                && String.valueOf(id.sessionId).equals(String.valueOf(markup.sessionId));
    }

    /** Internal filter step: a markup is usable when it has markup text. */
    public static boolean OooO00o(AdMarkup markup) {
        return markup != null && markup.markup != null && !markup.markup.isEmpty();
    }
}
