package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.interstitial.DiInterstitial;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

/**
 * A factory with eight shared instances, using selectors 0 to 7. Each selector forwards the
 * DiConstructor to exactly one module provider.
 */
public final class o000OOo_2 implements ClassFactory {
    public static final o000OOo_2 OooO0O0 = new o000OOo_2(0);
    public static final o000OOo_2 OooO0OO = new o000OOo_2(1);
    public static final o000OOo_2 OooO0Oo = new o000OOo_2(2);
    public static final o000OOo_2 OooO0o0 = new o000OOo_2(3);
    public static final o000OOo_2 OooO0o = new o000OOo_2(4);
    public static final o000OOo_2 OooO0oO = new o000OOo_2(5);
    public static final o000OOo_2 OooO0oo = new o000OOo_2(6);
    public static final o000OOo_2 OooO = new o000OOo_2(7);
    // Selects which factory method get() delegates to.
    public final int OooO00o;

    public o000OOo_2(int selector) {
        this.OooO00o = selector;
    }

    @Override
    public final Object get(DiConstructor obj) {
        // Selector 7, and any out-of-range value, goes to the DiMacros default.
        switch (this.OooO00o) {
            case 0:
                return DiAdLayer.OooO(obj);
            case 1:
                return DiNetworkLayer.OooO00o(obj);
            case 2:
                return DiWebViewLayer.OooO0OO(obj);
            case 3:
                return DiInterstitial.OooO00o(obj);
            case 4:
                return DiRewardedAdRepositoryLayer.OooO0Oo(obj);
            // Selectors 5 and 6 both target VideoModuleInterface, but through different provider
            // methods.
            case 5:
                return VideoModuleInterface.OooOooo(obj);
            case 6:
                return VideoModuleInterface.OoooOOo(obj);
            default:
                return DiMacros.OooOO0o(obj);
        }
    }
}
