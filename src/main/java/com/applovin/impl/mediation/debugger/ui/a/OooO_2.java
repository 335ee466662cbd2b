/*
 * Adapts three stored values to two callbacks: a debugger UI click is passed to c.OooO00o and an
 * Action0 invocation to BlockingUtils.OooO00o, with the stored values as the leading arguments
 * each time. Each callback casts the fields to its own types.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.sdk.o;
import com.smaato.sdk.banner.widget.BlockingUtils;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.util.fi.NullableSupplier;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class OooO_2 implements com.applovin.impl.mediation.debugger.ui.d.d.a_2, Action0 {
    public final Object reference;
    public final Object supplier;
    public final Object latch;

    public OooO_2(Object reference, Object supplier, Object latch) {
        this.reference = reference;
        this.supplier = supplier;
        this.latch = latch;
    }

    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 view,
            com.applovin.impl.mediation.debugger.ui.d.c component) {
        // The casts throw ClassCastException unless the fields hold a c, an o and a b.a.a_2
        // debugger object, in that order.
        c.OooO00o((c) this.reference, (o) this.supplier, (com.applovin.impl.mediation.debugger.b.a.a_2) this.latch, view, component);
    }

    @Override
    public final void invoke() {
        // Here the fields must hold an AtomicReference, a NullableSupplier and a CountDownLatch;
        // the field names describe only this use.
        BlockingUtils.OooO00o((AtomicReference) this.reference, (NullableSupplier) this.supplier, (CountDownLatch) this.latch);
    }
}
