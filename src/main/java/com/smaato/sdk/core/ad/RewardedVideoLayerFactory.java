package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;

/**
 * A factory with four shared instances, using selectors 0 to 3, each forwarding the DiConstructor
 * to one provider.
 */
public final class RewardedVideoLayerFactory implements ClassFactory {
    public static final RewardedVideoLayerFactory OooO0O0 = new RewardedVideoLayerFactory(0);
    public static final RewardedVideoLayerFactory OooO0OO = new RewardedVideoLayerFactory(1);
    public static final RewardedVideoLayerFactory OooO0Oo = new RewardedVideoLayerFactory(2);
    public static final RewardedVideoLayerFactory OooO0o0 = new RewardedVideoLayerFactory(3);
    // Selects which factory method get() delegates to.
    public final int OooO00o;

    public RewardedVideoLayerFactory(int selector) {
        this.OooO00o = selector;
    }

    @Override
    public final Object get(DiConstructor obj) {
        // Selector 3, or any unlisted value, falls to the VideoModuleInterface default.
        switch (this.OooO00o) {
            case 0:
                return DiAdLayer.OooO0oo(obj);
            case 1:
                return DiNetworkLayer.OooO0OO(obj);
            case 2:
                return DiRewardedAdRepositoryLayer.OooO0O0(obj);
            default:
                return VideoModuleInterface.OoooOO0(obj);
        }
    }
}
