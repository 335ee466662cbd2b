/*
 * Binds one receiver and applies the accept argument to it through one of eight branches picked by
 * the selector. Selectors 0 to 5 forward receiver and argument to static methods of
 * BannerViewLoader, SmaatoSdk, LifecycleAdapter, MraidInteractor, MraidPresenterImpl and
 * RewardedVideoAdPresenter, in that order; 6 sets a String id on a Companion.Builder, and any
 * higher value sets a String API framework on a Creative.Builder.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;

public final class PresenterBuilderConsumer implements Consumer {
    // Chooses which action accept() runs.
    public final int selector;
    public final Object target;

    /**
     * For selector 3 the target is a String value rather than a receiver object, so the same field
     * holds either kind depending on the selector.
     */
    public PresenterBuilderConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object argument) {
        switch (this.selector) {
            case 0:
                BannerViewLoader.OooOo0o((BannerCsmAdPresenter) this.target, (BannerView) argument);
                return;
            case 1:
                SmaatoSdk.OooO0O0((AdPresenterNameShaper) this.target, (DiRegistry) argument);
                return;
            case 2:
                LifecycleAdapter.OooO0o((LifecycleAdapter) this.target, (Lifecycle.Observer) argument);
                return;
            case 3:
                MraidInteractor.OooOOOo((String) this.target, (MraidInteractor.Callback) argument);
                return;
            case 4:
                MraidPresenterImpl.OooO((MraidPresenterImpl) this.target, (Whatever) argument);
                return;
            case 5:
                RewardedVideoAdPresenter.OooOO0o((RewardedVideoAdPresenter) this.target, (RewardedAdPresenter.Listener) argument);
                return;
            case 6:
                ((Companion.Builder) this.target).setId((String) argument);
                return;
            // Selector 7 and every higher value reach this branch and expect a Creative.Builder
            // target.
            default:
                ((Creative.Builder) this.target).setApiFramework((String) argument);
                return;
        }
    }
}
