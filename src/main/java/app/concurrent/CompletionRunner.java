/*
 * Runnable that carries two untyped slots and a kind switch. Kind 0 runs a Runnable, then settles
 * a ResolvableScheduledFuture completer with null on success or with the thrown exception. Any
 * other kind passes the two slots to e9.OooOOoo.
 */
package app.concurrent;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.e9;

import app.concurrent2.ResolvableScheduledFuture;

public final class CompletionRunner implements Runnable {
    /**
     * Picks the branch in run(). The two slots must hold the types that branch casts to, or run()
     * throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CompletionRunner(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                Runnable runnable = (Runnable) this.first;
                ResolvableScheduledFuture.Completer completer = (ResolvableScheduledFuture.Completer) this.second;
                try {
                    runnable.run();
                    ((ResolvableScheduledFuture.CompleterImpl) completer).set(null);
                    return;
                } catch (Exception e) {
                    ((ResolvableScheduledFuture.CompleterImpl) completer).setException(e);
                    return;
                }
            default:
                e9.OooOOoo((e9) this.first, (AdMetaInfo) this.second);
                return;
        }
    }
}
