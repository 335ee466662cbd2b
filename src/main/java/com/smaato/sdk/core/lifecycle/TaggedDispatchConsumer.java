/*
 * Stores a target and applies one of four actions to it using the value given to accept, chosen by
 * kind. Two actions pass both to static methods, and two call a setter on a VAST model builder.
 */
package com.smaato.sdk.core.lifecycle;

import android.os.Handler;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;

public final class TaggedDispatchConsumer implements Consumer<Object> {
    // Selects which action accept() performs on the target.
    public final int kind;
    public final Object target;

    public TaggedDispatchConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: ProcessLifecycleOwner.OooO0O0((ProcessLifecycleOwner) this.target, (Handler) value); break;
            case 1: RichMediaModuleInterface.OooOOo0((RichMediaModuleInterface) this.target, (DiRegistry) value); break;
            case 2: ((Ad.Builder) this.target).setConditionalAd((Boolean) value); break;
            // Kind 3 and any unknown kind both land here, so a wrong kind becomes a
            // setApiFramework call and fails on the cast if the value is not a String.
            default: ((Companion.Builder) this.target).setApiFramework((String) value); break;
        }
    }
}
