package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.parser.VastTreeParser;

import java.util.List;

// Consumer whose action on the stored target is chosen by the index passed at construction.
public final class VastParseConsumer implements Consumer {

    public final int OooO00o;

    public final Object OooO0O0;

    /**
     * Seven kinds are handled, 0 to 6; the target type must match the cast of the chosen kind.
     */
    public VastParseConsumer(Object target, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = target;
    }

    @Override
    public final void accept(Object obj) {
        // Type mismatches between kind, target and argument show up only here, as
        // ClassCastException.
        switch (OooO00o) {
            case 0:
                ActivityLifecycle.OooO0Oo((ActivityLifecycle) OooO0O0, (Lifecycle.Observer) obj);
                return;
            case 1:
                InterstitialVideoAdPresenter.OooO0o((InterstitialVideoAdPresenter) OooO0O0, (InterstitialAdPresenter.Listener) obj);
                return;
            case 2:
                VideoModuleInterface.OooOOOO((VideoModuleInterface) OooO0O0, (DiRegistry) obj);
                return;
            case 3:
                ((CompanionAds.Builder) OooO0O0).setRequired((CompanionAds.Required) obj);
                return;
            // Width arrives as a boxed Float, and null is passed through unchanged.
            case 4:
                ((Icon.Builder) OooO0O0).setWidth((Float) obj);
                return;
            case 5:
                ((MediaFile.Builder) OooO0O0).setType((String) obj);
                return;
            // Index 6 and all unlisted values reach here; the target is then a List that receives
            // the argument as an Exception.
            default:
                VastTreeParser.OooO0Oo((List) OooO0O0, (Exception) obj);
        }
    }
}
