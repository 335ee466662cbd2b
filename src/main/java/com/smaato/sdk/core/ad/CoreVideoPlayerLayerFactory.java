package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.video.ad.DiVideoAdLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;

// Class factory whose created object is chosen by the index passed at construction.
public final class CoreVideoPlayerLayerFactory implements ClassFactory {

    /**
     * Each shared instance fixes one index, so callers pick a product by picking the field;
     * indices 0 to 5 match the switch cases in get.
     */
    public static final CoreVideoPlayerLayerFactory OooO0O0 = new CoreVideoPlayerLayerFactory(0);
    public static final CoreVideoPlayerLayerFactory OooO0OO = new CoreVideoPlayerLayerFactory(1);
    public static final CoreVideoPlayerLayerFactory OooO0Oo = new CoreVideoPlayerLayerFactory(2);
    public static final CoreVideoPlayerLayerFactory OooO0o0 = new CoreVideoPlayerLayerFactory(3);
    public static final CoreVideoPlayerLayerFactory OooO0o = new CoreVideoPlayerLayerFactory(4);
    public static final CoreVideoPlayerLayerFactory OooO0oO = new CoreVideoPlayerLayerFactory(5);

    public final int OooO00o;

    /**
     * Any int is accepted; a value outside 0 to 4 is not rejected and falls through to the default
     * branch.
     */
    public CoreVideoPlayerLayerFactory(int kind) {
        this.OooO00o = kind;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // The index is final, so one instance always builds the same kind of object on every call.
        switch (OooO00o) {
            case 0:
                return DiAdLayer.OooOOo0(diConstructor);
            case 1:
                return CoreModuleInterface.OooO(diConstructor);
            case 2:
                return DiNetworkLayer.OooO0O0(diConstructor);
            case 3:
                return DiVideoAdLayer.OooO0o0(diConstructor);
            case 4:
                return VideoModuleInterface.OooOO0(diConstructor);
            // Index 5 and every unlisted index, including negatives, land here.
            default:
                return DiPlayerLayer.OooOO0(diConstructor);
        }
    }
}
