/*
 * Routes the accept argument to one of two actions picked by a fixed selector: 0 treats it as a
 * BannerView and calls onAdLoaded, any other value hands it as a DiRegistry to
 * RichMediaModuleInterface.OooOOo.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;

public final class AdLoadedConsumer implements Consumer {
    public static final AdLoadedConsumer loadedInstance = new AdLoadedConsumer(0);
    public static final AdLoadedConsumer diInstance = new AdLoadedConsumer(1);
    // Chooses which action accept() runs.
    public final int selector;

    public AdLoadedConsumer(int selector) {
        this.selector = selector;
    }

    @Override
    public final void accept(Object argument) {
        switch (this.selector) {
            case 0:
                ((BannerView) argument).onAdLoaded();
                return;
            // Any selector other than 0, not only 1, lands here.
            default:
                RichMediaModuleInterface.OooOOo((DiRegistry) argument);
                return;
        }
    }
}
