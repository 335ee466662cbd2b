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
public final class o0O0O00_2 implements ClassFactory {
    public static final o0O0O00_2 OooO0O0 = new o0O0O00_2(0);
    public static final o0O0O00_2 OooO0OO = new o0O0O00_2(1);
    public static final o0O0O00_2 OooO0Oo = new o0O0O00_2(2);
    public static final o0O0O00_2 OooO0o0 = new o0O0O00_2(3);
    public static final o0O0O00_2 OooO0o = new o0O0O00_2(4);
    public static final o0O0O00_2 OooO0oO = new o0O0O00_2(5);
    public static final o0O0O00_2 OooO0oo = new o0O0O00_2(6);
    // Selects which factory method get() delegates to.
    public final int OooO00o;

    public o0O0O00_2(int selector) {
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
