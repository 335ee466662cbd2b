/*
 * Binds one receiver at construction and applies the accept argument to it through one of seven
 * branches picked by the selector. Selectors 0, 1, 2 and 4 hand receiver and argument to static
 * methods of BannerViewLoader, LifecycleAdapter, MraidInteractor and RewardedVideoAdPresenter; 3
 * opens a String URL on an MraidInteractor; 5 and any higher value set a Boolean on an
 * AdParameters or Wrapper builder.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Wrapper;

public final class InteractorSetterConsumer implements Consumer {
    // Chooses which action accept() runs.
    public final int selector;
    public final Object target;

    /**
     * Construction does not check that target suits the selector; a mismatch surfaces as a
     * ClassCastException on the first accept.
     */
    public InteractorSetterConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object argument) {
        switch (this.selector) {
            case 0:
                BannerViewLoader.OooOoO((BannerAdPresenter) this.target, (BannerView) argument);
                return;
            case 1:
                LifecycleAdapter.OooO0O0((LifecycleAdapter) this.target, (Lifecycle.Observer) argument);
                return;
            case 2:
                MraidInteractor.OooOooo((MraidAudioVolumeLevel) this.target, (MraidInteractor.Callback) argument);
                return;
            case 3:
                ((MraidInteractor) this.target).handleUrlOpen((String) argument);
                return;
            case 4:
                RewardedVideoAdPresenter.OooOO0((RewardedVideoAdPresenter) this.target, (RewardedAdPresenter.Listener) argument);
                return;
            case 5:
                ((AdParameters.Builder) this.target).setXmlEncoded((Boolean) argument);
                return;
            // Selector 6 and anything above reach this branch.
            default:
                ((Wrapper.Builder) this.target).setFallbackOnNoAd((Boolean) argument);
                return;
        }
    }
}
