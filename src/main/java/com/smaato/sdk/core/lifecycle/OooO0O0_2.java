/*
 * Binds a target and a branch index so accept routes each incoming value to one fixed call on that
 * target: a lifecycle observer or DiRegistry hand-off, a rewarded listener hand-off, or a
 * Creative.Builder setter.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Creative;

// Consumer whose action on the stored target is chosen by the index passed at construction.
public final class OooO0O0_2 implements Consumer {

    public final int OooO00o;

    public final Object OooO0O0;

    public OooO0O0_2(Object target, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = target;
    }

    @Override
    public final void accept(Object obj) {
        // Accept takes a raw Object, so only these casts check that the target and value match the
        // chosen branch, and a mismatch throws ClassCastException.
        switch (OooO00o) {
            case 0:
                AndroidXLifecycle.OooO0o((AndroidXLifecycle) OooO0O0, (Lifecycle.Observer) obj);
                return;
            case 1:
                InterstitialCsmModuleInterface.OooO00o((InterstitialCsmModuleInterface) OooO0O0, (DiRegistry) obj);
                return;
            case 2:
                RewardedVideoAdPresenter.OooOO0O((RewardedVideoAdPresenter) OooO0O0, (RewardedAdPresenter.Listener) obj);
                return;
            default:
                ((Creative.Builder) OooO0O0).setId((String) obj);
        }
    }
}
