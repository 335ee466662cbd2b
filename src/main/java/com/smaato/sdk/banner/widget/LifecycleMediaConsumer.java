/*
 * Keeps one receiver from construction and, on accept, combines it with the argument in the branch
 * the selector picks. Selector 0 passes a BannerError and BannerView to BannerViewLoader.OooOOo0,
 * 1 an ActivityLifecycle and observer to ActivityLifecycle.OooO00o, 2 a presenter and listener to
 * InterstitialVideoAdPresenter.OooO, 3 a Float height to an Icon.Builder, and others a Float width
 * to a MediaFile.Builder.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class LifecycleMediaConsumer implements Consumer {
    // Chooses which action accept() runs.
    public final int selector;
    public final Object target;

    public LifecycleMediaConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object argument) {
        switch (this.selector) {
            case 0:
                BannerViewLoader.OooOOo0((BannerError) this.target, (BannerView) argument);
                return;
            case 1:
                ActivityLifecycle.OooO00o((ActivityLifecycle) this.target, (Lifecycle.Observer) argument);
                return;
            case 2:
                InterstitialVideoAdPresenter.OooO((InterstitialVideoAdPresenter) this.target, (InterstitialAdPresenter.Listener) argument);
                return;
            case 3:
                ((Icon.Builder) this.target).setHeight((Float) argument);
                return;
            default:
                ((MediaFile.Builder) this.target).setWidth((Float) argument);
                return;
        }
    }
}
