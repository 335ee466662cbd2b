package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.deeplink.DiDeepLinkLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.video.ad.DiVideoAdLayer;

/**
 * A factory with six shared instances, using selectors 0 to 5, each forwarding the DiConstructor
 * to one provider.
 */
public final class DeepLinkImageVideoLayerFactory implements ClassFactory {
    public static final DeepLinkImageVideoLayerFactory OooO0O0 = new DeepLinkImageVideoLayerFactory(0);
    public static final DeepLinkImageVideoLayerFactory OooO0OO = new DeepLinkImageVideoLayerFactory(1);
    public static final DeepLinkImageVideoLayerFactory OooO0Oo = new DeepLinkImageVideoLayerFactory(2);
    public static final DeepLinkImageVideoLayerFactory OooO0o0 = new DeepLinkImageVideoLayerFactory(3);
    public static final DeepLinkImageVideoLayerFactory OooO0o = new DeepLinkImageVideoLayerFactory(4);
    public static final DeepLinkImageVideoLayerFactory OooO0oO = new DeepLinkImageVideoLayerFactory(5);
    // Selects which factory method get() delegates to.
    public final int OooO00o;

    public DeepLinkImageVideoLayerFactory(int selector) {
        this.OooO00o = selector;
    }

    @Override
    public final Object get(DiConstructor obj) {
        // Selector 5, or any value outside 0 to 4, resolves through DiVideoAdLayer.
        switch (this.OooO00o) {
            case 0:
                return DiAdLayer.OooOOo(obj);
            case 1:
                return DiDeepLinkLayer.OooO0o0(obj);
            case 2:
                return CoreModuleInterface.OooO0oO(obj);
            case 3:
                return DiNetworkLayer.OooO0o(obj);
            case 4:
                return DiImageAdLayer.OooO0Oo(obj);
            default:
                return DiVideoAdLayer.OooO0OO(obj);
        }
    }
}
