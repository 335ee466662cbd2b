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
public final class o00Ooo_2 implements ClassFactory {
    public static final o00Ooo_2 OooO0O0 = new o00Ooo_2(0);
    public static final o00Ooo_2 OooO0OO = new o00Ooo_2(1);
    public static final o00Ooo_2 OooO0Oo = new o00Ooo_2(2);
    public static final o00Ooo_2 OooO0o0 = new o00Ooo_2(3);
    // Selects which factory method get() delegates to.
    public final int OooO00o;

    public o00Ooo_2(int selector) {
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
