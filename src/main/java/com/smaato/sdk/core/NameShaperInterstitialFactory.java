package com.smaato.sdk.core;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;

/**
 * A ClassFactory that holds one captured source object. The selector decides which module method
 * receives that object together with the DiConstructor.
 */
public final class NameShaperInterstitialFactory implements ClassFactory {
    public final Object OooO0O0;
    // Selects which factory method get() delegates to.
    public final int OooO00o;

    public NameShaperInterstitialFactory(Object source, int selector) {
        this.OooO00o = selector;
        this.OooO0O0 = source;
    }

    @Override
    public final Object get(DiConstructor obj) {
        // Every nonzero selector takes this branch, so the source must then be an
        // InterstitialModuleInterface.
        if (this.OooO00o != 0) {
            return InterstitialModuleInterface.OooO0O0((InterstitialModuleInterface) this.OooO0O0, obj);
        }
        // This path is only for selector 0, where the source must be an AdPresenterNameShaper.
        return SmaatoSdk.OooO0OO((AdPresenterNameShaper) this.OooO0O0, obj);
    }
}
