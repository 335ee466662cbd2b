/*
 * Stores a target object and later applies one of five actions that combine it with the value
 * given to accept, chosen by the integer kind. Each instance has its own target, so the target's
 * type and the value's type must both match the kind, or the casts throw ClassCastException.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class MixedActionConsumer implements Consumer<Object> {
    // Selects which action accept() performs on the target.
    public final int kind;
    public final Object target;

    public MixedActionConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Kinds 0, 1, 3 and 4 pass the target and the value together to a static method. Kind 2
        // calls a setter on the target with the value.
        switch (this.kind) {
            case 0: ViewLifecycle.OooO00o((ViewLifecycle) this.target, (Lifecycle.Observer) value); break;
            // Only in this case is the target a Boolean rather than an instance of the class whose
            // method is called.
            case 1: MraidInteractor.OooO0O0((Boolean) this.target, (MraidInteractor.Callback) value); break;
            case 2: ((Companion.Builder) this.target).setPxRatio((Float) value); break;
            case 3: VastVideoPlayerPresenter.OooO00o((VastVideoPlayerPresenter) this.target, (VastVideoPlayerView) value); break;
            // Handles kind 4 and also any kind not listed above.
            default: VastElementPresenterImpl.OooO00o((VastElementPresenterImpl) this.target, (VastElementView) value); break;
        }
    }
}
