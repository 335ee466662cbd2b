/*
 * Offers four bound actions under one Consumer, chosen by kind. They report to the banner
 * presenter's ad listener, report to a banner view's event listener, register the video module
 * into a DiRegistry, or set a companion asset width.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Companion;

public final class CsmViewConsumer implements Consumer {

    public final Object target;

    public final int kind;

    public CsmViewConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 to 2 are matched explicitly. Any other value casts target to Companion.Builder
        // and the argument to Float, and a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                BannerCsmAdPresenterImpl.reportToAdListener((BannerCsmAdPresenterImpl) this.target, (AdPresenter.Listener) obj);
                return;
            case 1:
                BannerView.reportToEventListener((BannerView) this.target, (BannerView.EventListener) obj);
                return;
            case 2:
                VideoModuleInterface.registerInto((VideoModuleInterface) this.target, (DiRegistry) obj);
                return;
            default:
                ((Companion.Builder) this.target).setAssetWidth((Float) obj);
                return;
        }
    }
}
