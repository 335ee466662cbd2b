/*
 * Provides three shared DI factories in one class, each fixed by its kind. Kind 0 creates the
 * banner network event factory, kind 1 the API connector and kind 2 the VAST resource loader. get
 * forwards its DiConstructor unchanged.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.api.DiApiLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class CsmDependencyFactory implements ClassFactory {
    public static final CsmDependencyFactory bannerFactory;
    public static final CsmDependencyFactory apiFactory;
    public static final CsmDependencyFactory videoFactory;

    public final int kind;

    static {
        bannerFactory = new CsmDependencyFactory(0);
        apiFactory = new CsmDependencyFactory(1);
        videoFactory = new CsmDependencyFactory(2);
    }

    public CsmDependencyFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Any kind other than 0 or 1 reaches the resource loader branch. However a kind is passed
        // to the public constructor, only these three results exist.
        switch (this.kind) {
            case 0:
                return BannerCsmModuleInterface.createNetworkEventFactory(diConstructor);
            case 1:
                return DiApiLayer.provideApiConnector(diConstructor);
            default:
                return VideoModuleInterface.provideVastResourceLoader(diConstructor);
        }
    }
}
