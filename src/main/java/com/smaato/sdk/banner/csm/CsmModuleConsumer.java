/*
 * Gathers seven bound actions behind one Consumer, and the constructor's kind picks which one
 * accept runs. Kind 0 forwards a CSM listener to the banner presenter. Kinds 1 and 2 register an
 * ad-presenter module or the image module into a DiRegistry. Kind 3 sends a Rect to an MRAID
 * callback, and kinds 4 and 5 set a companion width or an inline description. The last branch
 * reports a volume change from a system media player to its listener. Target and argument must
 * both match the types of the chosen branch.
 */
package com.smaato.sdk.banner.csm;

import android.graphics.Rect;

import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.init.AdPresenterModuleInterfaceUtils;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayer;

public final class CsmModuleConsumer implements Consumer {

    public final Object target;

    public final int kind;

    public CsmModuleConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Only kinds 0 to 5 are matched, and every other value reaches the media player branch.
        switch (this.kind) {
            case 0:
                BannerCsmAdPresenterImpl.forwardToCsmListener((BannerCsmAdPresenterImpl) this.target, (CsmAdPresenter.Listener) obj);
                return;
            case 1:
                AdPresenterModuleInterfaceUtils.registerModule((AdPresenterModuleInterface) this.target, (DiRegistry) obj);
                return;
            case 2:
                ImageModuleInterface.registerInto((ImageModuleInterface) this.target, (DiRegistry) obj);
                return;
            case 3:
                // The bound target is a Rect rather than the interactor, so the same rectangle
                // goes to each callback accepted.
                MraidInteractor.dispatchRectToCallback((Rect) this.target, (MraidInteractor.Callback) obj);
                return;
            case 4:
                ((Companion.Builder) this.target).setWidth((Float) obj);
                return;
            case 5:
                ((InLine.Builder) this.target).setDescription((String) obj);
                return;
            default:
                SystemMediaPlayer.notifyVolumeChange((SystemMediaPlayer) this.target, (VideoPlayer.OnVolumeChangeListener) obj);
                return;
        }
    }
}
