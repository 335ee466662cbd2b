package app.ads.tasks;

import com.inmobi.media.gd;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

/**
 * Runs one of several deferred calls on a target with one captured argument,
 * chosen by {@code selector}.
 */
public final class PairDispatchRunnable implements Runnable {
    public final int selector;
    public final Object target;
    public final Object argument;

    public PairDispatchRunnable(Object target, Object argument, int selector) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Only selector 0 goes to gd; every other value treats target as an
        // SdkInitializationListener and argument as a String.
        switch (selector) {
            case 0:
                gd.a((gd) target, argument);
                return;
            default:
                InMobiSdk.c((SdkInitializationListener) target, (String) argument);
        }
    }
}
