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
public final class InterstitialRewardedLayerFactory implements ClassFactory {
    public static final InterstitialRewardedLayerFactory OooO0O0 = new InterstitialRewardedLayerFactory(0);
    public static final InterstitialRewardedLayerFactory OooO0OO = new InterstitialRewardedLayerFactory(1);
    public static final InterstitialRewardedLayerFactory OooO0Oo = new InterstitialRewardedLayerFactory(2);
    public static final InterstitialRewardedLayerFactory OooO0o0 = new InterstitialRewardedLayerFactory(3);
    public static final InterstitialRewardedLayerFactory OooO0o = new InterstitialRewardedLayerFactory(4);
    public static final InterstitialRewardedLayerFactory OooO0oO = new InterstitialRewardedLayerFactory(5);
    // Selects which factory method get() delegates to.
    public final int OooO00o;

    public InterstitialRewardedLayerFactory(int selector) {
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
