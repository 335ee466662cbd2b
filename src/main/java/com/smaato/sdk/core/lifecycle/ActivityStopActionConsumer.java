/*
 * Runs one of four one-argument actions on the value passed to accept, chosen by the integer kind.
 * The public constants STOP, RESOURCE_LOADER, LEAK_PROTECTION and LOAD_COMPLETED carry kinds 0 to
 * 3 and hold no other state, so each one can be shared.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.memory.DiLeakProtection;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class ActivityStopActionConsumer implements Consumer<Object> {
    public static final ActivityStopActionConsumer STOP = new ActivityStopActionConsumer(0);
    public static final ActivityStopActionConsumer RESOURCE_LOADER = new ActivityStopActionConsumer(1);
    public static final ActivityStopActionConsumer LEAK_PROTECTION = new ActivityStopActionConsumer(2);
    public static final ActivityStopActionConsumer LOAD_COMPLETED = new ActivityStopActionConsumer(3);
    // Selects which action accept() performs on the given value.
    public final int kind;

    public ActivityStopActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: ((ProcessLifecycleOwner.Listener) value).onLastActivityStopped(); break;
            // Kinds 1 and 2 pass the value, which must be a DiRegistry, to a static method of
            // another class instead of calling a method on the value itself.
            case 1: DiResourceLoaderLayer.OooO00o((DiRegistry) value); break;
            case 2: DiLeakProtection.OooO00o((DiRegistry) value); break;
            // The default catches kind 3 and any kind outside 0 to 2, such as -1.
            default: ((MraidInteractor.Callback) value).processLoadCompleted(); break;
        }
    }
}
