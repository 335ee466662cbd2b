/*
 * Packs four bound actions into one Consumer, chosen by kind. Kind 0 hands a CSM content view to
 * the banner presenter and kind 1 passes an MRAID method name with a BiConsumer. Kind 2 reports
 * from an MRAID interactor to a callback, and kind 3 sets a companion's asset height.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.csm.CsmAdContentView;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Companion;

public final class CsmEventConsumer implements Consumer {

    public final Object target;

    public final int kind;

    public CsmEventConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Only kinds 0 to 2 are matched. Every other value treats target as a Companion.Builder
        // and the argument as a Float.
        switch (this.kind) {
            case 0:
                BannerCsmAdPresenterImpl.handleContentView((BannerCsmAdPresenterImpl) this.target, (CsmAdContentView) obj);
                return;
            case 1:
                MraidJsMethods.dispatchMethod((String) this.target, (BiConsumer) obj);
                return;
            case 2:
                MraidInteractor.reportToCallback((MraidInteractor) this.target, (MraidInteractor.Callback) obj);
                return;
            default:
                ((Companion.Builder) this.target).setAssetHeight((Float) obj);
                return;
        }
    }
}
