// Stand-in for Unity Ads' SCAR signal callback (com.unity3d.scar.adapter.v2100.signals
// .QueryInfoCallback): keeps the signal or the failure that AdMob answers, and hands it on to the
// holder, listener and error handler it was given.
package com.unity3d.scar.adapter.v2100.signals;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import scaradapter.SignalListener;
import scarcommon.ErrorHandler;
import scarcommon.SignalHolder;

public class QueryInfoCallback extends QueryInfoGenerationCallback {
    public String signal;
    public String error;
    private final String key;
    private final SignalHolder<QueryInfo> holder;
    private final SignalListener listener;
    private final ErrorHandler errorHandler;

    public QueryInfoCallback() {
        this(null, null, null, null);
    }

    /** A made signal is stored in the holder under the key; a failure goes to the listener and the handler. */
    public QueryInfoCallback(String key, SignalHolder<QueryInfo> holder, SignalListener listener, ErrorHandler errorHandler) {
        this.key = key;
        this.holder = holder;
        this.listener = listener;
        this.errorHandler = errorHandler;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        signal = queryInfo.getQuery();
        if (holder != null && key != null) {
            holder.put(key, queryInfo);
        }
    }

    @Override
    public void onFailure(String error) {
        this.error = error;
        if (listener != null) {
            listener.onSignalFailure(error);
        }
        if (errorHandler != null) {
            errorHandler.handleError(error);
        }
    }
}
