/*
 * Serves one of two roles depending on how it is built. As a continuation it removes a key from a
 * TokenStore2's pendingRequests under that store's lock and passes the task through. As a consumer
 * it forwards two lists and a ParseResult to IconParser.OooO0OO.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class MapRemovalContinuation implements Continuation, NonNullConsumer {
    /**
     * then() casts holder to TokenStore2 and accept() casts it to List, so the arguments must
     * match whichever method will be called.
     */
    public final Object holder;
    public final Object key;

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        TokenStore2 tokenStore2 = (TokenStore2) this.holder;
        String str = (String) this.key;
        synchronized (tokenStore2) {
            tokenStore2.pendingRequests.remove(str);
        }
        return task;
    }

    public MapRemovalContinuation(Object obj, Object obj2) {
        this.holder = obj;
        this.key = obj2;
    }

    @Override
    public final void accept(Object obj) {
        IconParser.OooO0OO((List) this.holder, (List) this.key, (ParseResult) obj);
    }
}
