/*
 * Provides three bound actions under one Consumer: forwarding an ad listener to the banner
 * presenter, registering a module into a DiRegistry, or setting a companion height. The kind fixed
 * at construction picks the action.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.ModuleInterface;
import com.smaato.sdk.core.init.ModuleInterfaceUtils;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class CsmSetupConsumer implements Consumer {

    public final Object target;

    public final int kind;

    public CsmSetupConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 and kind 1 are explicit, and every other value treats the target as a
        // Companion.Builder.
        switch (this.kind) {
            case 0:
                BannerCsmAdPresenterImpl.dispatchToAdListener((BannerCsmAdPresenterImpl) this.target, (AdPresenter.Listener) obj);
                return;
            case 1:
                ModuleInterfaceUtils.registerModule((ModuleInterface) this.target, (DiRegistry) obj);
                return;
            default:
                ((Companion.Builder) this.target).setHeight((Float) obj);
                return;
        }
    }
}
