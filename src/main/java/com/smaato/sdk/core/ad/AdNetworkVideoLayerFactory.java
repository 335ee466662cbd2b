package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;

/**
 * A factory with three shared instances, using selectors 0 to 2, each forwarding the DiConstructor
 * to one provider.
 */
public final class AdNetworkVideoLayerFactory implements ClassFactory {
    public static final AdNetworkVideoLayerFactory OooO0O0 = new AdNetworkVideoLayerFactory(0);
    public static final AdNetworkVideoLayerFactory OooO0OO = new AdNetworkVideoLayerFactory(1);
    public static final AdNetworkVideoLayerFactory OooO0Oo = new AdNetworkVideoLayerFactory(2);
    // Selects which factory method get() delegates to.
    public final int OooO00o;

    public AdNetworkVideoLayerFactory(int selector) {
        this.OooO00o = selector;
    }

    @Override
    public final Object get(DiConstructor obj) {
        // Every selector other than 0 or 1 resolves through VideoModuleInterface.
        switch (this.OooO00o) {
            case 0:
                return DiAdLayer.OooOO0(obj);
            case 1:
                return DiNetworkLayer.OooO0o0(obj);
            default:
                return VideoModuleInterface.OooOo0o(obj);
        }
    }
}
