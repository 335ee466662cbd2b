/*
 * Captures a target and an error so that, when a listener arrives through accept, all three go to
 * one static call chosen by the selector. Selector 0 pairs a BannerView and BannerError with a
 * BannerView.EventListener; any other value pairs a VastElementPresenterImpl and
 * VastElementException with a VastElementPresenter.Listener.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

public final class BannerErrorConsumer implements Consumer {
    // Chooses which action accept() runs.
    public final int selector;
    public final Object target;
    public final Object secondTarget;

    public BannerErrorConsumer(Object target, Object secondTarget, int selector) {
        this.selector = selector;
        this.target = target;
        this.secondTarget = secondTarget;
    }

    /**
     * The casts are evaluated as call arguments, so a listener of the wrong type fails with
     * ClassCastException before the static method is entered.
     */
    @Override
    public final void accept(Object argument) {
        switch (this.selector) {
            case 0:
                BannerView.OooO0oO((BannerView) this.target, (BannerError) this.secondTarget, (BannerView.EventListener) argument);
                return;
            default:
                VastElementPresenterImpl.OooO0O0((VastElementPresenterImpl) this.target, (VastElementException) this.secondTarget, (VastElementPresenter.Listener) argument);
                return;
        }
    }
}
