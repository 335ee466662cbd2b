/*
 * Supplies one of two DI class factories, fixed by an integer kind set at construction. Kind 0
 * builds the banner CSM ad presenter builder and kind 1 builds the video presenter builder. get
 * passes its DiConstructor straight to the matching static provider.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class BannerCsmClassFactory implements ClassFactory {
    public static final BannerCsmClassFactory bannerFactory;
    public static final BannerCsmClassFactory videoFactory;

    public final int kind;

    static {
        bannerFactory = new BannerCsmClassFactory(0);
        videoFactory = new BannerCsmClassFactory(1);
    }

    public BannerCsmClassFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Only 0 takes the banner path, and every other value falls to the video provider.
        switch (this.kind) {
            case 0:
                return BannerCsmModuleInterface.createAdPresenterBuilder(diConstructor);
            default:
                return VideoModuleInterface.provideVideoPresenterBuilder(diConstructor);
        }
    }
}
