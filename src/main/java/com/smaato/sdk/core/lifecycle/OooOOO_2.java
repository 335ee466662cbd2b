/*
 * Pairs a target with a branch index so accept forwards each value to one fixed call across eight
 * branches: lifecycle, MRAID error and placement-type callbacks, an interstitial listener
 * hand-off, and four VAST builder setters. The target's type depends entirely on the index, from
 * an exception to a builder.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

// Consumer whose action on the stored target is chosen by the index passed at construction.
public final class OooOOO_2 implements Consumer {

    public final int OooO00o;

    public final Object OooO0O0;

    public OooOOO_2(Object target, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (OooO00o) {
            case 0:
                AndroidXLifecycle.OooO0O0((AndroidXLifecycle) OooO0O0, (Lifecycle.Observer) obj);
                return;
            // The stored target is the MraidException and the value is the ErrorListener, so the
            // exception is fixed when this instance is built and reused on each call.
            case 1:
                MraidJsProperties.OooO0OO((MraidException) OooO0O0, (ErrorListener) obj);
                return;
            case 2:
                MraidInteractor.OooO00o((PlacementType) OooO0O0, (MraidInteractor.Callback) obj);
                return;
            case 3:
                InterstitialVideoAdPresenter.OooOO0((InterstitialVideoAdPresenter) OooO0O0, (InterstitialAdPresenter.Listener) obj);
                return;
            case 4:
                ((Icon.Builder) OooO0O0).setXPosition((String) obj);
                return;
            // The value must be a Float here; an Integer or Double value throws ClassCastException
            // rather than being converted.
            case 5:
                ((MediaFile.Builder) OooO0O0).setHeight((Float) obj);
                return;
            case 6:
                ((Verification.Builder) OooO0O0).setVerificationParameters((String) obj);
                return;
            // Reached by index 7 and any other unmatched index; the value is passed as a raw List,
            // so its element type is not checked at this point.
            default:
                ((Wrapper.Builder) OooO0O0).setCreatives((List) obj);
        }
    }
}
