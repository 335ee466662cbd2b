/*
 * Adapts three stored values to two callbacks: a debugger UI click is passed to d.OooO0O0 and a
 * consumed result to VastVideoPlayerCreator.OooO00o, with the stored values as the leading
 * arguments each time. Which types the fields must hold depends on which callback the instance
 * serves.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.sdk.o;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.player.VastVideoPlayerCreator;

import java.util.List;

public final class OooOO0O_2 implements com.applovin.impl.mediation.debugger.ui.d.d.a_2, NonNullConsumer {
    public final Object target;
    public final Object logger;
    public final Object settings;

    public OooOO0O_2(Object target, Object logger, Object settings) {
        this.target = target;
        this.logger = logger;
        this.settings = settings;
    }

    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 view,
            com.applovin.impl.mediation.debugger.ui.d.c component) {
        // The casts throw ClassCastException unless the fields hold a d, a List and an o, in that
        // order.
        d.OooO0O0((d) this.target, (List) this.logger, (o) this.settings, view, component);
    }

    @Override
    public final void accept(Object result) {
        // Here the same fields must instead hold a VastVideoPlayerCreator, a Logger and a
        // NonNullConsumer, and the result must be an Either.
        VastVideoPlayerCreator.OooO00o((VastVideoPlayerCreator) this.target, (Logger) this.logger, (NonNullConsumer) this.settings, (Either) result);
    }
}
