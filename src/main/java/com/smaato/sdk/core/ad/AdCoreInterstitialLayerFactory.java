package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.interstitial.DiInterstitial;

/**
 * A factory with four shared instances, using selectors 0 to 3, each forwarding the DiConstructor
 * to one provider.
 */
public final class AdCoreInterstitialLayerFactory implements ClassFactory {
    public static final AdCoreInterstitialLayerFactory OooO0O0 = new AdCoreInterstitialLayerFactory(0);
    public static final AdCoreInterstitialLayerFactory OooO0OO = new AdCoreInterstitialLayerFactory(1);
    public static final AdCoreInterstitialLayerFactory OooO0Oo = new AdCoreInterstitialLayerFactory(2);
    public static final AdCoreInterstitialLayerFactory OooO0o0 = new AdCoreInterstitialLayerFactory(3);
    // Selects which factory method get() delegates to.
    public final int OooO00o;

    public AdCoreInterstitialLayerFactory(int selector) {
        this.OooO00o = selector;
    }

    @Override
    public final Object get(DiConstructor obj) {
        // Selector 3, or any unlisted value, falls to the DiInterstitial default.
        switch (this.OooO00o) {
            case 0:
                return DiAdLayer.OooOOOo(obj);
            case 1:
                return CoreModuleInterface.OooO0O0(obj);
            case 2:
                return DiNetworkLayer.OooO0Oo(obj);
            default:
                return DiInterstitial.OooO0Oo(obj);
        }
    }
}
