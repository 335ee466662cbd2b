/*
 * Stores a target and applies one of four actions with the value given to accept, chosen by kind,
 * in the same form as TaggedDispatchConsumer but with different methods and setters.
 */
package com.smaato.sdk.core.lifecycle;

import android.os.Handler;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;

public final class TaggedMraidConsumer implements Consumer<Object> {
    // Selects which action accept() performs on the target.
    public final int kind;
    public final Object target;

    public TaggedMraidConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            // Differs from kind 0 in TaggedDispatchConsumer only by calling OooO0OO on
            // ProcessLifecycleOwner instead of OooO0O0.
            case 0: ProcessLifecycleOwner.OooO0OO((ProcessLifecycleOwner) this.target, (Handler) value); break;
            // The target must be a Whatever and the value a Consumer, which is passed on as a raw
            // type.
            case 1: MraidPresenterImpl.OooOO0((Whatever) this.target, (Consumer) value); break;
            case 2: ((Ad.Builder) this.target).setAdType((String) value); break;
            default: ((Companion.Builder) this.target).setAdSlotID((String) value); break;
        }
    }
}
