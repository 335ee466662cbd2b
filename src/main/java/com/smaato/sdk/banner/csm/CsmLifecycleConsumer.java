/*
 * Joins five bound actions in one Consumer, and kind picks which one accept runs. Kind 0 registers
 * the banner module into a DiRegistry and kind 1 notifies a lifecycle observer. Kinds 2 and 4
 * forward to interstitial listeners, and kind 3 passes an MRAID method name with a BiConsumer. The
 * target and the argument are cast to the types of the chosen branch.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;

public final class CsmLifecycleConsumer implements Consumer {

    public final Object target;

    public final int kind;

    public CsmLifecycleConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 4 is also the fallback, so any unknown kind expects an InterstitialVideoAdPresenter
        // target.
        switch (this.kind) {
            case 0:
                BannerCsmModuleInterface.registerInto((BannerCsmModuleInterface) this.target, (DiRegistry) obj);
                return;
            case 1:
                ActivityLifecycle.notifyObserver((ActivityLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 2:
                InterstitialCsmAdPresenterImpl.forwardToCsmListener((InterstitialCsmAdPresenterImpl) this.target, (CsmAdPresenter.Listener) obj);
                return;
            case 3:
                // Here target is the method name String and the argument is the BiConsumer it is
                // handed to.
                MraidJsMethods.forwardMethod((String) this.target, (BiConsumer) obj);
                return;
            default:
                InterstitialVideoAdPresenter.notifyListener((InterstitialVideoAdPresenter) this.target, (InterstitialAdPresenter.Listener) obj);
                return;
        }
    }
}
