/*
 * Pairs a target with a branch index so accept forwards each value to one fixed call: a lifecycle
 * observer hand-off, an in-app bidding call on a shared AtomicReference, a NativeAdResponse passed
 * to a NativeAdViewModel, a rewarded listener, or one of two VAST builder setters.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.iahb.SmaatoSdkInAppBidding;
import com.smaato.sdk.nativead.NativeAdResponse;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.concurrent.atomic.AtomicReference;

// Consumer whose action on the stored target is chosen by the index passed at construction.
public final class OooO0OO_2 implements Consumer {

    public final int OooO00o;

    public final Object OooO0O0;

    public OooO0OO_2(Object target, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (OooO00o) {
            case 0:
                AndroidXLifecycle.OooO0OO((AndroidXLifecycle) OooO0O0, (Lifecycle.Observer) obj);
                return;
            // Here the target is an AtomicReference, not a presenter; the same reference is paired
            // with every string this instance accepts.
            case 1:
                SmaatoSdkInAppBidding.OooO00o((AtomicReference) OooO0O0, (String) obj);
                return;
            case 2:
                NativeAdViewModel.OooO0OO((NativeAdViewModel) OooO0O0, (NativeAdResponse) obj);
                return;
            case 3:
                RewardedVideoAdPresenter.OooO0o0((RewardedVideoAdPresenter) OooO0O0, (RewardedAdPresenter.Listener) obj);
                return;
            // Index 4 sets a skip offset string; indexes 5 and above, and negative ones, fall to
            // the default Wrapper.Builder branch, which casts the value to Boolean.
            case 4:
                ((Linear.Builder) OooO0O0).setSkipOffset((String) obj);
                return;
            default:
                ((Wrapper.Builder) OooO0O0).setAllowMultipleAds((Boolean) obj);
        }
    }
}
