/*
 * Holds one receiver and completes a two-operand step when accept supplies the second operand,
 * with the selector choosing the step. Selector 0 sends a BannerViewLoader and AdPresenter to
 * BannerViewLoader.OooOOOO, 1 an AndroidXLifecycle and observer to AndroidXLifecycle.OooO00o, 2 an
 * MraidAppOrientation and callback to MraidInteractor.OooO0OO, and any other value sets a String
 * URI on a JavaScriptResource.Builder.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.JavaScriptResource;

public final class LifecycleOrientationConsumer implements Consumer {
    // Chooses which action accept() runs.
    public final int selector;
    public final Object target;

    /**
     * Both fields are final, so an instance keeps one selector and one target for its whole life.
     */
    public LifecycleOrientationConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object argument) {
        switch (this.selector) {
            case 0:
                BannerViewLoader.OooOOOO((BannerViewLoader) this.target, (AdPresenter) argument);
                return;
            case 1:
                AndroidXLifecycle.OooO00o((AndroidXLifecycle) this.target, (Lifecycle.Observer) argument);
                return;
            case 2:
                MraidInteractor.OooO0OO((MraidAppOrientation) this.target, (MraidInteractor.Callback) argument);
                return;
            default:
                ((JavaScriptResource.Builder) this.target).setUri((String) argument);
                return;
        }
    }
}
