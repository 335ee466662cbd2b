package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

/**
 * A factory with seven shared instances, using selectors 0 to 6, each forwarding the DiConstructor
 * to one provider.
 */
public final class RichMediaMacrosLayerFactory implements ClassFactory {
    public static final RichMediaMacrosLayerFactory OooO0O0 = new RichMediaMacrosLayerFactory(0);
    public static final RichMediaMacrosLayerFactory OooO0OO = new RichMediaMacrosLayerFactory(1);
    public static final RichMediaMacrosLayerFactory OooO0Oo = new RichMediaMacrosLayerFactory(2);
    public static final RichMediaMacrosLayerFactory OooO0o0 = new RichMediaMacrosLayerFactory(3);
    public static final RichMediaMacrosLayerFactory OooO0o = new RichMediaMacrosLayerFactory(4);
    public static final RichMediaMacrosLayerFactory OooO0oO = new RichMediaMacrosLayerFactory(5);
    public static final RichMediaMacrosLayerFactory OooO0oo = new RichMediaMacrosLayerFactory(6);
    // Selects which factory method get() delegates to.
    public final int OooO00o;

    public RichMediaMacrosLayerFactory(int selector) {
        this.OooO00o = selector;
    }

    @Override
    public final Object get(DiConstructor obj) {
        // Selector 6, or any unlisted value, resolves through DiMacros. Selectors 3 and 4 reach
        // two different VideoModuleInterface providers.
        switch (this.OooO00o) {
            case 0:
                return DiAdLayer.OooO0OO(obj);
            case 1:
                return DiNetworkLayer.OooO0oo(obj);
            case 2:
                return DiRichMediaAdLayer.OooO0oo(obj);
            case 3:
                return VideoModuleInterface.OooO(obj);
            case 4:
                return VideoModuleInterface.Oooo0oo(obj);
            case 5:
                return DiPlayerLayer.OooOo0o(obj);
            default:
                return DiMacros.OooOO0O(obj);
        }
    }
}
