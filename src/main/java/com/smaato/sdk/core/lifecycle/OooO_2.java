/*
 * Pairs a target with a branch index so accept forwards each value to one fixed call: lifecycle,
 * MRAID error and Rect-based callbacks, an interstitial listener hand-off, or a
 * JavaScriptResource.Builder setter.
 */
package com.smaato.sdk.core.lifecycle;

import android.graphics.Rect;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.vast.model.JavaScriptResource;

// Consumer whose action on the stored target is chosen by the index passed at construction.
public final class OooO_2 implements Consumer {

    public final int OooO00o;

    public final Object OooO0O0;

    public OooO_2(Object target, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (OooO00o) {
            case 0:
                ActivityLifecycle.OooO0o0((ActivityLifecycle) OooO0O0, (Lifecycle.Observer) obj);
                return;
            case 1:
                MraidJsProperties.OooO0Oo((MraidException) OooO0O0, (ErrorListener) obj);
                return;
            // The target is an android.graphics.Rect fixed at construction, so every callback this
            // instance receives is paired with that same Rect.
            case 2:
                MraidInteractor.OooOoo((Rect) OooO0O0, (MraidInteractor.Callback) obj);
                return;
            case 3:
                InterstitialVideoAdPresenter.OooO0oO((InterstitialVideoAdPresenter) OooO0O0, (InterstitialAdPresenter.Listener) obj);
                return;
            // Any index other than 0 to 3 lands here, for example kind 4 or -1, and the string
            // goes to setBrowserOptional.
            default:
                ((JavaScriptResource.Builder) OooO0O0).setBrowserOptional((String) obj);
        }
    }
}
