/*
 * Wraps a deferred call that needs a target plus two arguments, so it can be posted as a plain
 * Runnable to a thread or handler. run casts the three captured objects to the types that the
 * chosen helper expects and passes them on. Selectors 0 and 1 have their own branches, and every
 * other value takes the interstitial branch. A mismatched selector and target throws
 * ClassCastException when the task runs, not when it is built.
 */
package app.ads.tasks;

import com.inmobi.media.g6;
import com.inmobi.media.ld;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.Interstitial;

import org.json.JSONObject;

/**
 * Runs one of several deferred calls on a target with two captured arguments,
 * chosen by {@code selector}.
 */
public final class DispatchRunnable implements Runnable {

    public final int selector;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchRunnable(Object target, Object firstArg, Object secondArg, int selector) {
        this.selector = selector;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                g6.d((g6) target, (String) firstArg, (String) secondArg);
                return;
            case 1:
                // Case 1 casts the first argument to a JSON object and the second to an Error
                // before handing them over with the unified ID interface.
                ld.b((InMobiUnifiedIdInterface) target, (JSONObject) firstArg, (Error) secondArg);
                return;
            default:
                Interstitial.OooO0O0((EventListener) target, (String) firstArg, (String) secondArg);
                return;
        }
    }
}
