/*
 * Holds two objects captured at construction so that the single accept argument completes a
 * three-argument static call chosen by the selector. Selector 0 forwards a BannerViewLoader, a
 * first AdPresenter and the accepted AdPresenter to BannerViewLoader.Oooo000; any other value
 * forwards to UBRemoteSource.OooO0O0.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.UbErrorReporting;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.model.ub.UBRemoteSource;

public final class AdPresenterPairConsumer implements Consumer {
    // Chooses which action accept() runs.
    public final int selector;
    public final Object target;
    public final Object secondTarget;

    /**
     * Both targets are stored untyped, so a mismatch with the selector only shows up as a
     * ClassCastException when accept runs.
     */
    public AdPresenterPairConsumer(Object target, Object secondTarget, int selector) {
        this.selector = selector;
        this.target = target;
        this.secondTarget = secondTarget;
    }

    @Override
    public final void accept(Object argument) {
        switch (this.selector) {
            case 0:
                BannerViewLoader.Oooo000((BannerViewLoader) this.target, (AdPresenter) this.secondTarget, (AdPresenter) argument);
                return;
            default:
                UBRemoteSource.OooO0O0((AdLoaderException) this.target, (UbErrorReporting.Param) this.secondTarget, (UbErrorReporting) argument);
                return;
        }
    }
}
