// Stand-in for AdMob's bidding signal callback
// (com.google.android.gms.ads.query.QueryInfoGenerationCallback). See StubAds.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public void onSuccess(QueryInfo queryInfo) {
    }

    public void onFailure(String error) {
    }
}
