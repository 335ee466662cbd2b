// Stand-in for Smaato's blocking helper (com.smaato.sdk.banner.widget.BlockingUtils): the step
// that stores the supplier's value and releases the waiting thread.
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.NullableSupplier;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingUtils {
    private BlockingUtils() {
    }

    public static void OooO00o(AtomicReference reference, NullableSupplier supplier, CountDownLatch latch) {
        try {
            reference.set(supplier.get());
        } finally {
            latch.countDown();
        }
    }
}
