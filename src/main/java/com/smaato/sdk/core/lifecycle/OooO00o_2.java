/*
 * Wraps one target object and a branch index so that each value later passed to accept goes to a
 * single call on that target, either a static hand-off on the target's class or a builder setter;
 * both fields are fixed at construction.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.MediaFile;

// Consumer whose action on the stored target is chosen by the index passed at construction.
public final class OooO00o_2 implements Consumer {

    public final int OooO00o;

    public final Object OooO0O0;

    public OooO00o_2(Object target, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (OooO00o) {
            case 0:
                ActivityLifecycle.OooO0O0((ActivityLifecycle) OooO0O0, (Lifecycle.Observer) obj);
                return;
            case 1:
                InterstitialVideoAdPresenter.OooO0Oo((InterstitialVideoAdPresenter) OooO0O0, (InterstitialAdPresenter.Listener) obj);
                return;
            case 2:
                ((Category.Builder) OooO0O0).setCategoryCode((String) obj);
                return;
            // Every index other than 0, 1 and 2 lands here, so new OooO00o_2(builder,
            // 5).accept("x") calls setUrl("x") on a MediaFile.Builder.
            default:
                ((MediaFile.Builder) OooO0O0).setUrl((String) obj);
        }
    }
}
