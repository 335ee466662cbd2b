/*
 * Routes a CSM interactor's impression-triggered event to a static handler on either the banner or
 * the interstitial presenter, chosen by kind. The stored presenter is cast on every call, so its
 * class must match the kind.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;

public final class CsmImpressionCallback implements CsmAdInteractor.Callback {
    public final BaseAdPresenter presenter;

    public final int kind;

    public CsmImpressionCallback(BaseAdPresenter baseAdPresenter, int i) {
        this.kind = i;
        this.presenter = baseAdPresenter;
    }

    @Override
    public final void onImpressionTriggered() {
        // Kind 0 goes to the banner handler, and every other kind goes to the interstitial one.
        switch (this.kind) {
            case 0:
                BannerCsmAdPresenterImpl.handleImpressionTriggered((BannerCsmAdPresenterImpl) this.presenter);
                return;
            default:
                InterstitialCsmAdPresenterImpl.handleImpressionTriggered((InterstitialCsmAdPresenterImpl) this.presenter);
                return;
        }
    }
}
