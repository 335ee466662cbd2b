// Stand-in for AdMob's bidding signal (com.google.android.gms.ads.query.QueryInfo): generate
// answers after a short delay with a token made from the format, or fails while
// MobileAds.failAllLoads is set. See StubAds.
package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StubAds;

public class QueryInfo {
    private final String query;

    public QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request, QueryInfoGenerationCallback callback) {
        StubAds.post(() -> {
            if (StubAds.shouldFail()) {
                callback.onFailure("No signal.");
            } else {
                callback.onSuccess(new QueryInfo("stub-signal-" + format.name().toLowerCase()));
            }
        });
    }
}
