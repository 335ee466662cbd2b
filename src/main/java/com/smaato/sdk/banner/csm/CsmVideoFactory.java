/*
 * Holds two shared DI factories. Kind 0 builds the banner CSM ad presenter and kind 1 builds the
 * VAST scenario picker, each from the given DiConstructor.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class CsmVideoFactory implements ClassFactory {
    public static final CsmVideoFactory bannerFactory;
    public static final CsmVideoFactory videoFactory;

    public final int kind;

    static {
        bannerFactory = new CsmVideoFactory(0);
        videoFactory = new CsmVideoFactory(1);
    }

    public CsmVideoFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Any value other than 0 yields the scenario picker.
        switch (this.kind) {
            case 0:
                return BannerCsmModuleInterface.createCsmAdPresenter(diConstructor);
            default:
                return VideoModuleInterface.provideVastScenarioPicker(diConstructor);
        }
    }
}
