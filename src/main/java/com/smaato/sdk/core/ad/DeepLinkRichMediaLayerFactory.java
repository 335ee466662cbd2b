package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.deeplink.DiDeepLinkLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;

/**
 * A factory with six shared instances, using selectors 0 to 5, each forwarding the DiConstructor
 * to one provider.
 */
public final class DeepLinkRichMediaLayerFactory implements ClassFactory {
    public static final DeepLinkRichMediaLayerFactory OooO0O0 = new DeepLinkRichMediaLayerFactory(0);
    public static final DeepLinkRichMediaLayerFactory OooO0OO = new DeepLinkRichMediaLayerFactory(1);
    public static final DeepLinkRichMediaLayerFactory OooO0Oo = new DeepLinkRichMediaLayerFactory(2);
    public static final DeepLinkRichMediaLayerFactory OooO0o0 = new DeepLinkRichMediaLayerFactory(3);
    public static final DeepLinkRichMediaLayerFactory OooO0o = new DeepLinkRichMediaLayerFactory(4);
    public static final DeepLinkRichMediaLayerFactory OooO0oO = new DeepLinkRichMediaLayerFactory(5);
    // Selects which factory method get() delegates to.
    public final int OooO00o;

    public DeepLinkRichMediaLayerFactory(int selector) {
        this.OooO00o = selector;
    }

    @Override
    public final Object get(DiConstructor obj) {
        // Selector 5, or any value outside 0 to 4, falls to the DiPlayerLayer default.
        switch (this.OooO00o) {
            case 0:
                return DiAdLayer.OooOO0o(obj);
            case 1:
                return DiDeepLinkLayer.OooO0OO(obj);
            case 2:
                return CoreModuleInterface.OooO0o0(obj);
            case 3:
                return DiNetworkLayer.OooOO0o(obj);
            case 4:
                return DiRichMediaAdLayer.OooOO0o(obj);
            default:
                return DiPlayerLayer.OooO(obj);
        }
    }
}
