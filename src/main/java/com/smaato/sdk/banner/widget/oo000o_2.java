/*
 * Implements a single Consumer type whose selector, fixed at construction, picks one of six
 * actions applied to the object passed to accept(). The six shared constants cover selectors 0 to
 * 5, so callers can reuse them instead of allocating new instances. Each branch casts the argument
 * to the type its action needs, so passing the wrong kind of object fails with a
 * ClassCastException.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class oo000o_2 implements Consumer {
    public static final oo000o_2 OooO0O0 = new oo000o_2(0);
    public static final oo000o_2 OooO0OO = new oo000o_2(1);
    public static final oo000o_2 OooO0Oo = new oo000o_2(2);
    public static final oo000o_2 OooO0o0 = new oo000o_2(3);
    public static final oo000o_2 OooO0o = new oo000o_2(4);
    public static final oo000o_2 OooO0oO = new oo000o_2(5);
    // Selects which action accept() performs.
    public final int OooO00o;

    public oo000o_2(int selector) {
        this.OooO00o = selector;
    }

    @Override
    public final void accept(Object obj) {
        // Selector 5 and any value outside 0 to 4 fall to the default branch, so new oo000o_2(9)
        // behaves the same as OooO0oO.
        switch (this.OooO00o) {
            case 0:
                ((AdPresenter) obj).release();
                return;
            case 1:
                ((CsmAdInteractor.Callback) obj).onImpressionTriggered();
                return;
            case 2:
                RichMediaModuleInterface.OooO0o0((DiRegistry) obj);
                return;
            case 3:
                MraidInteractor.OooOOOO((MraidInteractor.Callback) obj);
                return;
            case 4:
                ((VastVideoPlayer.EventListener) obj).onMute();
                return;
            default:
                DiMacros.OooO0OO((DiRegistry) obj);
                return;
        }
    }
}
