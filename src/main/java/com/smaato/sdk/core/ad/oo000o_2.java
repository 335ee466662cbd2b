package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;

/**
 * A factory with four shared instances, using selectors 0 to 3, each forwarding the DiConstructor
 * to one provider.
 */
public final class oo000o_2 implements ClassFactory {
    public static final oo000o_2 OooO0O0 = new oo000o_2(0);
    public static final oo000o_2 OooO0OO = new oo000o_2(1);
    public static final oo000o_2 OooO0Oo = new oo000o_2(2);
    public static final oo000o_2 OooO0o0 = new oo000o_2(3);
    // Selects which factory method get() delegates to.
    public final int OooO00o;

    public oo000o_2(int selector) {
        this.OooO00o = selector;
    }

    @Override
    public final Object get(DiConstructor obj) {
        // Selector 3, or any unlisted value, falls to the VideoModuleInterface default.
        switch (this.OooO00o) {
            case 0:
                return DiAdLayer.OooOO0O(obj);
            case 1:
                return CoreModuleInterface.OooO00o(obj);
            case 2:
                return DiImageAdLayer.OooO0o(obj);
            default:
                return VideoModuleInterface.OoooOoO(obj);
        }
    }
}
