/*
 * Pairs a target with a branch index so accept forwards each value to one fixed call across eight
 * branches: lifecycle, DiRegistry plugin, CSM and rewarded listener, MRAID callback and presenter
 * hand-offs, and two VAST builder setters. Because both fields are final, one instance always
 * sends every value to the same target and branch.
 */
package com.smaato.sdk.core.lifecycle;

import android.graphics.Rect;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.openmeasurement.DiOMLayer;
import com.smaato.sdk.openmeasurement.ViewabilityPlugin;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;

// Consumer whose action on the stored target is chosen by the index passed at construction.
public final class OooOo00_2 implements Consumer {

    /**
     * Selects the branch in accept; cases 0 to 6 are explicit and every other value falls to the
     * default.
     */
    public final int OooO00o;

    public final Object OooO0O0;

    public OooOo00_2(Object target, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (OooO00o) {
            case 0:
                LifecycleAdapter.OooO0OO((LifecycleAdapter) OooO0O0, (Lifecycle.Observer) obj);
                return;
            // The target is the DiRegistry and the value the ViewabilityPlugin, the reverse of
            // OooO0O0_2's branch 1, where the registry is the accepted value.
            case 1:
                DiOMLayer.OooO0O0((DiRegistry) OooO0O0, (ViewabilityPlugin) obj);
                return;
            case 2:
                RewardedCsmAdPresenterImpl.OooO0o0((RewardedCsmAdPresenterImpl) OooO0O0, (CsmAdPresenter.Listener) obj);
                return;
            case 3:
                MraidInteractor.OooO0oO((Rect) OooO0O0, (MraidInteractor.Callback) obj);
                return;
            case 4:
                MraidPresenterImpl.OooO0O0((MraidPresenterImpl) OooO0O0, (Whatever) obj);
                return;
            case 5:
                RewardedVideoAdPresenter.OooO0o((RewardedVideoAdPresenter) OooO0O0, (RewardedAdPresenter.OnCloseEnabledListener) obj);
                return;
            // Indexes 6 and 7 set strings on different builders; new OooOo00_2(creativeBuilder,
            // 7).accept("a") calls setAdId("a").
            case 6:
                ((Companion.Builder) OooO0O0).setCompanionClickThrough((String) obj);
                return;
            default:
                ((Creative.Builder) OooO0O0).setAdId((String) obj);
        }
    }
}
