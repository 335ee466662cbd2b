package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;

/**
 * A factory with three shared instances, using selectors 0 to 2, each forwarding the DiConstructor
 * to one provider.
 */
public final class AdNetworkRewardedLayerFactory implements ClassFactory {
    public static final AdNetworkRewardedLayerFactory OooO0O0 = new AdNetworkRewardedLayerFactory(0);
    public static final AdNetworkRewardedLayerFactory OooO0OO = new AdNetworkRewardedLayerFactory(1);
    public static final AdNetworkRewardedLayerFactory OooO0Oo = new AdNetworkRewardedLayerFactory(2);
    // Selects which factory method get() delegates to.
    public final int OooO00o;

    public AdNetworkRewardedLayerFactory(int selector) {
        this.OooO00o = selector;
    }

    @Override
    public final Object get(DiConstructor obj) {
        // Selector 2, or any unlisted value, resolves through the rewarded repository layer.
        switch (this.OooO00o) {
            case 0:
                return DiAdLayer.OooO0oO(obj);
            case 1:
                return DiNetworkLayer.OooOOOO(obj);
            default:
                return DiRewardedAdRepositoryLayer.OooO0OO(obj);
        }
    }
}
