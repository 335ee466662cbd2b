/*
 * Adapts a state machine listener to a static state-change handler on the banner or interstitial
 * CSM presenter, chosen by kind. The presenter, interactor and logger are captured once and passed
 * on every change. Both states are cast to AdStateMachine.State, so the watched machine must use
 * that state type.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;

public final class CsmStateChangeListener implements StateMachine.Listener {

    public final Logger logger;

    public final BaseAdPresenter presenter;

    public final CsmAdInteractor interactor;

    public final int kind;

    public CsmStateChangeListener(BaseAdPresenter baseAdPresenter, CsmAdInteractor csmAdInteractor, Logger logger, int i) {
        this.kind = i;
        this.presenter = baseAdPresenter;
        this.interactor = csmAdInteractor;
        this.logger = logger;
    }

    @Override
    public final void onStateChanged(Object obj, Object obj2, Metadata metadata) {
        // Kind 0 goes to the banner handler. Any other value goes to the interstitial handler,
        // which means the stored presenter must then be an InterstitialCsmAdPresenterImpl.
        switch (this.kind) {
            case 0:
                // The first state argument goes first and the second goes second, along with the
                // metadata, in the order onStateChanged received them.
                BannerCsmAdPresenterImpl.handleStateChanged((BannerCsmAdPresenterImpl) this.presenter, this.interactor, this.logger, (AdStateMachine.State) obj, (AdStateMachine.State) obj2, metadata);
                return;
            default:
                InterstitialCsmAdPresenterImpl.handleStateChanged((InterstitialCsmAdPresenterImpl) this.presenter, this.interactor, this.logger, (AdStateMachine.State) obj, (AdStateMachine.State) obj2, metadata);
                return;
        }
    }
}
