/*
 * Runnable holding two untyped slots and a kind switch. Kind 0 calls a Callable and settles its
 * completer with the result or with the exception. Kind 1 passes the slots to e.OooO0O0, and any
 * other kind passes them to e9.OooOOOo.
 */
package app.concurrent;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.controllers.e;
import com.inmobi.media.e9;

import java.util.concurrent.Callable;

import app.concurrent2.ResolvableScheduledFuture;

public final class TaskDispatcher implements Runnable {
    /**
     * Each kind expects its own slot types, and a mismatch throws ClassCastException in run().
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                Callable callable = (Callable) this.first;
                ResolvableScheduledFuture.Completer completer = (ResolvableScheduledFuture.Completer) this.second;
                try {
                    ((ResolvableScheduledFuture.CompleterImpl) completer).set(callable.call());
                    return;
                } catch (Exception e) {
                    ((ResolvableScheduledFuture.CompleterImpl) completer).setException(e);
                    return;
                }
            case 1:
                e.OooO0O0((e) this.first, (InMobiAdRequestStatus) this.second);
                return;
            default:
                e9.OooOOOo((e9) this.first, (AdMetaInfo) this.second);
                return;
        }
    }
}
