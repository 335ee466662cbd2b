/*
 * Keeps four shared consumers, and each one's kind fixes what accept does with its argument. Kind
 * 0 destroys a banner network event and kind 1 invokes an MRAID callback. Kinds 2 and 3 register
 * video or player-layer dependencies into a DiRegistry. Callers choose a static instance and must
 * pass it an argument of the type that instance casts to.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;

public final class CsmDestroyConsumer implements Consumer {
    public static final CsmDestroyConsumer bannerDestroyer;
    public static final CsmDestroyConsumer mraidCloser;
    public static final CsmDestroyConsumer videoRegistrar;
    public static final CsmDestroyConsumer playerLayerRegistrar;

    public final int kind;

    static {
        bannerDestroyer = new CsmDestroyConsumer(0);
        mraidCloser = new CsmDestroyConsumer(1);
        videoRegistrar = new CsmDestroyConsumer(2);
        playerLayerRegistrar = new CsmDestroyConsumer(3);
    }

    public CsmDestroyConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 2 and 3 both expect a DiRegistry. Kind 3 is also the branch for every value not
        // listed.
        switch (this.kind) {
            case 0:
                ((SMABannerNetworkEvent) obj).onDestroy();
                return;
            case 1:
                MraidInteractor.invokeCallback((MraidInteractor.Callback) obj);
                return;
            case 2:
                VideoModuleInterface.registerVideoDependencies((DiRegistry) obj);
                return;
            default:
                DiPlayerLayer.registerPlayerLayer((DiRegistry) obj);
                return;
        }
    }
}
