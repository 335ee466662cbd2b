/*
 * Stores a target and applies one of three actions with the value given to accept, chosen by kind:
 * a static ViewLifecycle call, or a setter on a VAST InLine or Tracking builder.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastEvent;

public final class VastBuilderConsumer implements Consumer<Object> {
    // Selects which action accept() performs on the target.
    public final int kind;
    public final Object target;

    public VastBuilderConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: ViewLifecycle.OooO0O0((ViewLifecycle) this.target, (Lifecycle.Observer) value); break;
            case 1: ((InLine.Builder) this.target).setAdServingId((String) value); break;
            // Kind 2 and any unknown kind end up here and need a Tracking.Builder target and a
            // VastEvent value.
            default: ((Tracking.Builder) this.target).setVastEvent((VastEvent) value); break;
        }
    }
}
