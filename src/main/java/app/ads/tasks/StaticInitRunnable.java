/*
 * Wraps one of two argument-free static calls as a Runnable. Selector 0 runs the first call, and
 * any other value runs the second.
 */
package app.ads.tasks;

import com.inmobi.media.o2;
import com.smaato.sdk.core.util.fi.FunctionUtils;

/**
 * Runs one of two static calls, chosen by {@code selector}.
 */
public final class StaticInitRunnable implements Runnable {

    /**
     * Shared instances for selectors 0 and 1. The class holds no state besides the selector, so
     * each instance can be reused freely.
     */
    public static final StaticInitRunnable ZERO_TASK = new StaticInitRunnable(0);
    public static final StaticInitRunnable ONE_TASK = new StaticInitRunnable(1);

    public final int selector;

    public StaticInitRunnable(int selector) {
        this.selector = selector;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                o2.a();
                return;
            default:
                FunctionUtils.OooO0OO();
        }
    }
}
