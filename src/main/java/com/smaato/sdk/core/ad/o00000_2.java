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
public final class o00000_2 implements ClassFactory {
    public static final o00000_2 OooO0O0 = new o00000_2(0);
    public static final o00000_2 OooO0OO = new o00000_2(1);
    public static final o00000_2 OooO0Oo = new o00000_2(2);
    public static final o00000_2 OooO0o0 = new o00000_2(3);
    public static final o00000_2 OooO0o = new o00000_2(4);
    public static final o00000_2 OooO0oO = new o00000_2(5);
    // Selects which factory method get() delegates to.
    public final int OooO00o;

    public o00000_2(int selector) {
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
