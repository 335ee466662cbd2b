/*
 * Pairs a target with a branch index so accept forwards each value to one fixed call; its eight
 * branches cover lifecycle, in-app bidding exception, native ad Throwable, MRAID callback and
 * event listener, rewarded listener hand-offs and two VAST builder setters.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.iahb.InAppBiddingException;
import com.smaato.sdk.iahb.SmaatoSdkInAppBidding;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Verification;

import java.util.concurrent.atomic.AtomicReference;

// Consumer whose action on the stored target is chosen by the index passed at construction.
public final class OooOOO0_2 implements Consumer {

    public final int OooO00o;

    public final Object OooO0O0;

    public OooOOO0_2(Object target, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (OooO00o) {
            case 0:
                AndroidXLifecycle.OooO0o0((AndroidXLifecycle) OooO0O0, (Lifecycle.Observer) obj);
                return;
            case 1:
                SmaatoSdkInAppBidding.OooO0O0((AtomicReference) OooO0O0, (InAppBiddingException) obj);
                return;
            case 2:
                NativeAdViewModel.OooO00o((NativeAdViewModel) OooO0O0, (Throwable) obj);
                return;
            // Here the stored target is a String passed first alongside the callback, while the
            // next branch reverses roles: the target is the interactor and the value is the
            // string.
            case 3:
                MraidInteractor.OooO0o0((String) OooO0O0, (MraidInteractor.Callback) obj);
                return;
            case 4:
                ((MraidInteractor) OooO0O0).handleAddEventListener((String) obj);
                return;
            case 5:
                RewardedVideoAdPresenter.OooO0Oo((RewardedVideoAdPresenter) OooO0O0, (RewardedAdPresenter.Listener) obj);
                return;
            // The value is cast to Integer for setSequence; any index other than 0 to 6 goes to
            // the default setVendor branch.
            case 6:
                ((Creative.Builder) OooO0O0).setSequence((Integer) obj);
                return;
            default:
                ((Verification.Builder) OooO0O0).setVendor((String) obj);
        }
    }
}
