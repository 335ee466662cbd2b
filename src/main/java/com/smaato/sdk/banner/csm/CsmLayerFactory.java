/*
 * Provides five shared DI factories in one class, each bound to a kind when the class loads. They
 * create the banner ad loader plugin, the ad loader, the network client, the raw resource loader
 * and the video timings. get passes its DiConstructor unchanged to the provider for its kind, and
 * the provider resolves whatever it needs from it.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.rawresourceloader.DiRawResourceLoader;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class CsmLayerFactory implements ClassFactory {
    public static final CsmLayerFactory bannerFactory;
    public static final CsmLayerFactory adFactory;
    public static final CsmLayerFactory networkFactory;
    public static final CsmLayerFactory rawResourceFactory;
    public static final CsmLayerFactory videoFactory;

    public final int kind;

    static {
        bannerFactory = new CsmLayerFactory(0);
        adFactory = new CsmLayerFactory(1);
        networkFactory = new CsmLayerFactory(2);
        rawResourceFactory = new CsmLayerFactory(3);
        videoFactory = new CsmLayerFactory(4);
    }

    public CsmLayerFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // For example, adFactory was built with kind 1, so its get returns
        // DiAdLayer.provideAdLoader(diConstructor). Kind 4 and every value outside 0 to 3 produce
        // video timings.
        switch (this.kind) {
            case 0:
                return BannerCsmModuleInterface.createAdLoaderPlugin(diConstructor);
            case 1:
                return DiAdLayer.provideAdLoader(diConstructor);
            case 2:
                return DiNetworkLayer.provideNetworkClient(diConstructor);
            case 3:
                return DiRawResourceLoader.provideRawResourceLoader(diConstructor);
            default:
                return VideoModuleInterface.provideVideoTimings(diConstructor);
        }
    }
}
