/*
 * Runnable with three untyped slots and a kind switch. Kind 0 is the fixed-delay tick built by
 * FixedDelayTask. It posts the Runnable and its completer, wrapped in a kind-1
 * PeriodicTaskRunnable, to the ExecutorPair's plain executor. Any other kind passes the slots to
 * o8.a.
 */
package app.concurrent;

import android.view.ViewGroup;

import com.applovin.exoplayer2.b.PeriodicTaskRunnable;
import com.inmobi.media.o8;
import com.inmobi.media.w8;

import app.concurrent2.ExecutorPair;
import app.concurrent2.ResolvableScheduledFuture;

public final class MultiTaskRunner implements Runnable {
    /**
     * Each branch casts the slots to its own types, so a mismatched kind throws ClassCastException
     * in run().
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiTaskRunner(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                ExecutorPair executorPair = (ExecutorPair) this.first;
                Runnable runnable = (Runnable) this.second;
                ResolvableScheduledFuture.Completer completer = (ResolvableScheduledFuture.Completer) this.third;
                // The post returns at once, so this scheduled run ends before the task itself
                // does.
                executorPair.executor.execute(new PeriodicTaskRunnable(runnable, completer, 1));
                return;
            default:
                o8.a((o8) this.first, (w8) this.second, (ViewGroup) this.third);
                return;
        }
    }
}
