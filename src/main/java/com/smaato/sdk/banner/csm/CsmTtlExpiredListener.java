/*
 * Forwards an interactor's TTL-expired event to the banner or interstitial presenter's static
 * handler, chosen by kind, and passes along the interactor that expired.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;

public final class CsmTtlExpiredListener implements AdInteractor.TtlListener {

    public final BaseAdPresenter presenter;

    public final int kind;

    public CsmTtlExpiredListener(BaseAdPresenter presenter, int i) {
        this.kind = i;
        this.presenter = presenter;
    }

    @Override
    public final void onTTLExpired(AdInteractor adInteractor) {
        // Only kind 0 reaches the banner handler. Any other kind casts the presenter to the
        // interstitial type.
        switch (this.kind) {
            case 0:
                BannerCsmAdPresenterImpl.handleTtlExpired((BannerCsmAdPresenterImpl) this.presenter, adInteractor);
                return;
            default:
                InterstitialCsmAdPresenterImpl.handleTtlExpired((InterstitialCsmAdPresenterImpl) this.presenter, adInteractor);
                return;
        }
    }
}
