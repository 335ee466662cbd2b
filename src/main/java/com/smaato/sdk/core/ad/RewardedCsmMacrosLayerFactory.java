package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.deeplink.DiDeepLinkLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

/**
 * A factory with six shared instances, using selectors 0 to 5. Each selector forwards the
 * DiConstructor to one layer's provider method.
 */
public final class RewardedCsmMacrosLayerFactory implements ClassFactory {
    public static final RewardedCsmMacrosLayerFactory OooO0O0 = new RewardedCsmMacrosLayerFactory(0);
    public static final RewardedCsmMacrosLayerFactory OooO0OO = new RewardedCsmMacrosLayerFactory(1);
    public static final RewardedCsmMacrosLayerFactory OooO0Oo = new RewardedCsmMacrosLayerFactory(2);
    public static final RewardedCsmMacrosLayerFactory OooO0o0 = new RewardedCsmMacrosLayerFactory(3);
    public static final RewardedCsmMacrosLayerFactory OooO0o = new RewardedCsmMacrosLayerFactory(4);
    public static final RewardedCsmMacrosLayerFactory OooO0oO = new RewardedCsmMacrosLayerFactory(5);
    // Selects which factory method get() delegates to.
    public final int OooO00o;

    public RewardedCsmMacrosLayerFactory(int selector) {
        this.OooO00o = selector;
    }

    @Override
    public final Object get(DiConstructor obj) {
        // Selector 5, like any value outside 0 to 4, resolves through DiMacros.
        switch (this.OooO00o) {
            case 0:
                return DiAdLayer.OooO0o0(obj);
            case 1:
                return DiDeepLinkLayer.OooO00o(obj);
            case 2:
                return CoreModuleInterface.OooO0Oo(obj);
            case 3:
                return DiNetworkLayer.OooO(obj);
            case 4:
                return RewardedCsmModuleInterface.OooO(obj);
            default:
                return DiMacros.OooOO0(obj);
        }
    }
}
