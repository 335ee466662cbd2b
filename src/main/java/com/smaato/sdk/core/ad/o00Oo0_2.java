package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;

/**
 * A factory with three shared instances, using selectors 0 to 2, each forwarding the DiConstructor
 * to one provider.
 */
public final class o00Oo0_2 implements ClassFactory {
    public static final o00Oo0_2 OooO0O0 = new o00Oo0_2(0);
    public static final o00Oo0_2 OooO0OO = new o00Oo0_2(1);
    public static final o00Oo0_2 OooO0Oo = new o00Oo0_2(2);
    // Selects which factory method get() delegates to.
    public final int OooO00o;

    public o00Oo0_2(int selector) {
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
