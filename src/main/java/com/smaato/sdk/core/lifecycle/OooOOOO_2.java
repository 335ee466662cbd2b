/*
 * Pairs a target with a branch index so accept forwards each value to one fixed call: a lifecycle
 * observer hand-off, an MRAID expand with a string, a rewarded close-enabled listener, or an
 * AdParameters.Builder setter.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.AdParameters;

// Consumer whose action on the stored target is chosen by the index passed at construction.
public final class OooOOOO_2 implements Consumer {

    public final int OooO00o;

    public final Object OooO0O0;

    public OooOOOO_2(Object target, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (OooO00o) {
            case 0:
                LifecycleAdapter.OooO00o((LifecycleAdapter) OooO0O0, (Lifecycle.Observer) obj);
                return;
            // Unlike the static hand-offs, this branch calls an instance method on the stored
            // interactor, passing the accepted string directly.
            case 1:
                ((MraidInteractor) OooO0O0).handleExpand((String) obj);
                return;
            case 2:
                RewardedVideoAdPresenter.OooO0oO((RewardedVideoAdPresenter) OooO0O0, (RewardedAdPresenter.OnCloseEnabledListener) obj);
                return;
            default:
                ((AdParameters.Builder) OooO0O0).setParameters((String) obj);
        }
    }
}
