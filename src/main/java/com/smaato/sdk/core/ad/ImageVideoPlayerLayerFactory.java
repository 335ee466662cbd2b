package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.deeplink.DiDeepLinkLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.video.ad.DiVideoAdLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;

/**
 * A DiConstructor-driven factory covering nine providers across the ad, deep link, core, network,
 * image, video and player layers. Each shared instance fixes one selector, from 0 to 8.
 */
public final class ImageVideoPlayerLayerFactory implements ClassFactory {
    public static final ImageVideoPlayerLayerFactory OooO0O0 = new ImageVideoPlayerLayerFactory(0);
    public static final ImageVideoPlayerLayerFactory OooO0OO = new ImageVideoPlayerLayerFactory(1);
    public static final ImageVideoPlayerLayerFactory OooO0Oo = new ImageVideoPlayerLayerFactory(2);
    public static final ImageVideoPlayerLayerFactory OooO0o0 = new ImageVideoPlayerLayerFactory(3);
    public static final ImageVideoPlayerLayerFactory OooO0o = new ImageVideoPlayerLayerFactory(4);
    public static final ImageVideoPlayerLayerFactory OooO0oO = new ImageVideoPlayerLayerFactory(5);
    public static final ImageVideoPlayerLayerFactory OooO0oo = new ImageVideoPlayerLayerFactory(6);
    public static final ImageVideoPlayerLayerFactory OooO = new ImageVideoPlayerLayerFactory(7);
    public static final ImageVideoPlayerLayerFactory OooOO0 = new ImageVideoPlayerLayerFactory(8);
    // Selects which factory method get() delegates to.
    public final int OooO00o;

    public ImageVideoPlayerLayerFactory(int selector) {
        this.OooO00o = selector;
    }

    @Override
    public final Object get(DiConstructor obj) {
        // Values above 7 or below 0 all land on the DiPlayerLayer default. That default is the
        // branch used by selector 8.
        switch (this.OooO00o) {
            case 0:
                return DiAdLayer.OooOOOO(obj);
            case 1:
                return DiDeepLinkLayer.OooO0O0(obj);
            case 2:
                return CoreModuleInterface.OooO0OO(obj);
            case 3:
                return DiNetworkLayer.OooO0oO(obj);
            case 4:
                return DiImageAdLayer.OooO0oO(obj);
            case 5:
                return DiVideoAdLayer.OooO0O0(obj);
            case 6:
                return VideoModuleInterface.Oooo0oO(obj);
            case 7:
                return VideoModuleInterface.OooooOo(obj);
            default:
                return DiPlayerLayer.OooOoo(obj);
        }
    }
}
