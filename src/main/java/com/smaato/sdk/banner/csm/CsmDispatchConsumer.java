/*
 * Combines ten bound actions behind one Consumer. Each instance stores a target and a kind, and
 * accept applies the incoming value to that target as the kind selects. Some actions hand a
 * tracker, listener or registry to static helpers. Others add key-value pairs to a request
 * builder, append a parse error to a list, or set single fields on VAST model builders. Because
 * each branch casts both target and argument, both must match the chosen kind.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdRequestMapper;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class CsmDispatchConsumer implements Consumer {

    public final Object target;

    public final int kind;

    public CsmDispatchConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 to 8 each have a branch, and any other value sets the UniversalAdId value.
        switch (this.kind) {
            case 0:
                BannerCsmAdPresenterImpl.withVisibilityTracker((BannerCsmAdPresenterImpl) this.target, (VisibilityTracker) obj);
                return;
            case 1:
                BannerView.dispatchToEventListener((BannerView) this.target, (BannerView.EventListener) obj);
                return;
            case 2:
                AdRequestMapper.applyKeyValuePairs((ApiAdRequest.Builder) this.target, (KeyValuePairs) obj);
                return;
            case 3:
                RewardedCsmModuleInterface.registerInto((RewardedCsmModuleInterface) this.target, (DiRegistry) obj);
                return;
            case 4:
                MraidInteractor.dispatchToCallback((MraidInteractor) this.target, (MraidInteractor.Callback) obj);
                return;
            case 5:
                ((Advertiser.Builder) this.target).setId((String) obj);
                return;
            case 6:
                ((List) this.target).add((ParseError) obj);
                return;
            case 7:
                ((IconClicks.Builder) this.target).setIconClickThrough((String) obj);
                return;
            case 8:
                ((MediaFile.Builder) this.target).setMaintainAspectRatio((Boolean) obj);
                return;
            default:
                ((UniversalAdId.Builder) this.target).setValue((String) obj);
                return;
        }
    }
}
