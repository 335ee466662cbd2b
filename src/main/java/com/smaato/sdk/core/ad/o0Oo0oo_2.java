package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.interstitial.DiInterstitial;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;

/**
 * A factory with six shared instances, using selectors 0 to 5, each forwarding the DiConstructor
 * to one provider.
 */
public final class o0Oo0oo_2 implements ClassFactory {
    public static final o0Oo0oo_2 OooO0O0 = new o0Oo0oo_2(0);
    public static final o0Oo0oo_2 OooO0OO = new o0Oo0oo_2(1);
    public static final o0Oo0oo_2 OooO0Oo = new o0Oo0oo_2(2);
    public static final o0Oo0oo_2 OooO0o0 = new o0Oo0oo_2(3);
    public static final o0Oo0oo_2 OooO0o = new o0Oo0oo_2(4);
    public static final o0Oo0oo_2 OooO0oO = new o0Oo0oo_2(5);
    // Selects which factory method get() delegates to.
    public final int OooO00o;

    public o0Oo0oo_2(int selector) {
        this.OooO00o = selector;
    }

    @Override
    public final Object get(DiConstructor obj) {
        // Selector 5, or any value outside 0 to 4, resolves through VideoModuleInterface.
        switch (this.OooO00o) {
            case 0:
                return DiAdLayer.OooO0o(obj);
            case 1:
                return DiNetworkLayer.OooOOO0(obj);
            case 2:
                return DiWebViewLayer.OooO00o(obj);
            case 3:
                return DiInterstitial.OooO0oo(obj);
            case 4:
                return DiRewardedAdRepositoryLayer.OooO0o0(obj);
            default:
                return VideoModuleInterface.o000oOoO(obj);
        }
    }
}
