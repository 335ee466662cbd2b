/*
 * Wraps one of two argument-free static calls as a Runnable. Selector 0 runs the first call, and
 * any other value runs the unified ID service call.
 */
package app.ads.tasks;

import com.inmobi.media.o3;
import com.inmobi.unifiedId.InMobiUnifiedIdService;

/**
 * Runs one of two static calls, chosen by {@code selector}.
 */
public final class StaticTaskRunnable implements Runnable {
    /**
     * Shared instances for selectors 0 and 1. Since the selector is the only state, the same
     * instance can be posted as often as needed.
     */
    public static final StaticTaskRunnable ZERO_TASK = new StaticTaskRunnable(0);
    public static final StaticTaskRunnable ONE_TASK = new StaticTaskRunnable(1);

    public final int selector;

    public StaticTaskRunnable(int selector) {
        this.selector = selector;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                o3.E();
                return;
            default:
                InMobiUnifiedIdService.a();
        }
    }
}
