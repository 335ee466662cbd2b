/*
 * Pairs a target with a branch index so accept forwards each incoming value to one fixed call:
 * lifecycle, MRAID presenter and rewarded listener hand-offs, or one of three VAST builder setters
 * for icon position, media codec and wrapper behaviour.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Wrapper;

// Consumer whose action on the stored target is chosen by the index passed at construction.
public final class OooOO0O_2 implements Consumer {

    public final int OooO00o;

    public final Object OooO0O0;

    public OooOO0O_2(Object target, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (OooO00o) {
            case 0:
                AndroidXLifecycle.OooO0Oo((AndroidXLifecycle) OooO0O0, (Lifecycle.Observer) obj);
                return;
            // The target is the presenter and the value is the content view, so one consumer
            // instance always feeds the same presenter.
            case 1:
                MraidPresenterImpl.OooO0o0((MraidPresenterImpl) OooO0O0, (RichMediaAdContentView) obj);
                return;
            case 2:
                RewardedVideoAdPresenter.OooO((RewardedVideoAdPresenter) OooO0O0, (RewardedAdPresenter.Listener) obj);
                return;
            case 3:
                ((Icon.Builder) OooO0O0).setYPosition((String) obj);
                return;
            case 4:
                ((MediaFile.Builder) OooO0O0).setCodec((String) obj);
                return;
            // Indexes 5 and up, and negatives, all take this Boolean branch; a value that is not a
            // Boolean throws ClassCastException before the setter runs.
            default:
                ((Wrapper.Builder) OooO0O0).setFollowAdditionalWrappers((Boolean) obj);
        }
    }
}
