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
public final class WebViewMacrosLayerFactory implements ClassFactory {
    public static final WebViewMacrosLayerFactory OooO0O0 = new WebViewMacrosLayerFactory(0);
    public static final WebViewMacrosLayerFactory OooO0OO = new WebViewMacrosLayerFactory(1);
    public static final WebViewMacrosLayerFactory OooO0Oo = new WebViewMacrosLayerFactory(2);
    public static final WebViewMacrosLayerFactory OooO0o0 = new WebViewMacrosLayerFactory(3);
    public static final WebViewMacrosLayerFactory OooO0o = new WebViewMacrosLayerFactory(4);
    public static final WebViewMacrosLayerFactory OooO0oO = new WebViewMacrosLayerFactory(5);
    public static final WebViewMacrosLayerFactory OooO0oo = new WebViewMacrosLayerFactory(6);
    public static final WebViewMacrosLayerFactory OooO = new WebViewMacrosLayerFactory(7);
    // Selects which factory method get() delegates to.
    public final int OooO00o;

    public WebViewMacrosLayerFactory(int selector) {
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
