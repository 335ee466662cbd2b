/*
 * Pairs a target with a branch index so accept forwards each value to one fixed call: lifecycle,
 * rewarded CSM listener and MRAID presenter hand-offs, or a Linear.Builder duration setter.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.vast.model.Linear;

// Consumer whose action on the stored target is chosen by the index passed at construction.
public final class OooO0o_2 implements Consumer {

    public final int OooO00o;

    public final Object OooO0O0;

    /**
     * Arguments arrive target first and kind second, the reverse of the field declaration order.
     */
    public OooO0o_2(Object target, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (OooO00o) {
            case 0:
                LifecycleAdapter.OooO0Oo((LifecycleAdapter) OooO0O0, (Lifecycle.Observer) obj);
                return;
            case 1:
                RewardedCsmAdPresenterImpl.OooO0Oo((RewardedCsmAdPresenterImpl) OooO0O0, (RewardedCsmAdPresenter.Listener) obj);
                return;
            case 2:
                MraidPresenterImpl.OooO0oo((MraidPresenterImpl) OooO0O0, (Whatever) obj);
                return;
            // Reached for any index but 0 to 2; new OooO0o_2(linearBuilder, 3).accept("d") passes
            // "d" to setDuration unchanged.
            default:
                ((Linear.Builder) OooO0O0).setDuration((String) obj);
        }
    }
}
