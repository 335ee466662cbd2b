// Stand-in for Unity Ads' SCAR signal callback (com.unity3d.scar.adapter.v2100.signals
// .QueryInfoCallback): keeps the signal or the failure that AdMob answers.
package com.unity3d.scar.adapter.v2100.signals;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class QueryInfoCallback extends QueryInfoGenerationCallback {
    public String signal;
    public String error;

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        signal = queryInfo.getQuery();
    }

    @Override
    public void onFailure(String error) {
        this.error = error;
    }
}
