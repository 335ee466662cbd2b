/*
 * Carries one boolean fixed at construction into a static call made when accept receives its
 * argument. Selector 0 passes the flag with a BannerViewLoader to BannerView.OooOO0; every other
 * selector passes it with a DiRegistry to DiIndiaHost.OooO00o.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.host.DiIndiaHost;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerLoaderDiConsumer implements Consumer {
    // Chooses which action accept() runs.
    public final int selector;
    public final boolean flag;

    public BannerLoaderDiConsumer(boolean flag, int selector) {
        this.selector = selector;
        this.flag = flag;
    }

    @Override
    public final void accept(Object argument) {
        switch (this.selector) {
            case 0:
                BannerView.OooOO0(this.flag, (BannerViewLoader) argument);
                return;
            default:
                DiIndiaHost.OooO00o(this.flag, (DiRegistry) argument);
                return;
        }
    }
}
