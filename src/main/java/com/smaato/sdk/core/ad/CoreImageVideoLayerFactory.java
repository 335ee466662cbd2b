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
public final class CoreImageVideoLayerFactory implements ClassFactory {
    public static final CoreImageVideoLayerFactory OooO0O0 = new CoreImageVideoLayerFactory(0);
    public static final CoreImageVideoLayerFactory OooO0OO = new CoreImageVideoLayerFactory(1);
    public static final CoreImageVideoLayerFactory OooO0Oo = new CoreImageVideoLayerFactory(2);
    public static final CoreImageVideoLayerFactory OooO0o0 = new CoreImageVideoLayerFactory(3);
    // Selects which factory method get() delegates to.
    public final int OooO00o;

    public CoreImageVideoLayerFactory(int selector) {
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
