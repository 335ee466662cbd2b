/*
 * Pairs a target with a branch index so accept forwards each value to one fixed call across nine
 * branches: lifecycle, rewarded CSM and rewarded video listeners, MRAID location callback and
 * play-video request, a content-view hand-off, and three VAST builder setters for ad id, companion
 * width and wrapper verifications.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

// Consumer whose action on the stored target is chosen by the index passed at construction.
public final class OooOo_2 implements Consumer {

    public final int OooO00o;

    /**
     * Its runtime type varies by branch, from a presenter or interactor to location properties or
     * a builder; it is never reassigned.
     */
    public final Object OooO0O0;

    public OooOo_2(Object target, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (OooO00o) {
            case 0:
                LifecycleAdapter.OooO0o0((LifecycleAdapter) OooO0O0, (Lifecycle.Observer) obj);
                return;
            case 1:
                RewardedCsmAdPresenterImpl.OooO0oO((RewardedCsmAdPresenterImpl) OooO0O0, (RewardedCsmAdPresenter.Listener) obj);
                return;
            case 2:
                MraidInteractor.OooOooO((MraidLocationProperties) OooO0O0, (MraidInteractor.Callback) obj);
                return;
            // Calls an instance method on the stored interactor with the accepted string, while
            // branch 2 passes its target to a static method instead.
            case 3:
                ((MraidInteractor) OooO0O0).handlePlayVideo((String) obj);
                return;
            case 4:
                RichMediaAdContentView.OooO0oO((RichMediaAdContentView) OooO0O0, (Whatever) obj);
                return;
            case 5:
                RewardedVideoAdPresenter.OooO0oo((RewardedVideoAdPresenter) OooO0O0, (RewardedAdPresenter.Listener) obj);
                return;
            case 6:
                ((Ad.Builder) OooO0O0).setId((String) obj);
                return;
            // The width must arrive as a Float; index 8 and any unmatched index take the default
            // Wrapper.Builder branch with a raw List.
            case 7:
                ((Companion.Builder) OooO0O0).setExpandedWidth((Float) obj);
                return;
            default:
                ((Wrapper.Builder) OooO0O0).setAdVerifications((List) obj);
        }
    }
}
