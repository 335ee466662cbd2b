/*
 * Bundles five single-argument actions into one Consumer type. The constructor's kind picks the
 * action that accept runs, and target is the bound object that the action works on. accept casts
 * the incoming value to the type that action expects, so the value has to match the kind that was
 * chosen.
 */
package com.smaato.sdk.banner.csm;

import android.view.View;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.VastBeacon;

public final class CsmClickConsumer implements Consumer {

    public final Object target;

    public final int kind;

    public CsmClickConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 to 3 have their own branches. Any other kind, negative values included, sets a
        // VastBeacon id. An argument of the wrong type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                BannerCsmAdPresenterImpl.handleView((BannerCsmAdPresenterImpl) this.target, (View) obj);
                return;
            case 1:
                StaticImageAdContentView.applyClickListener((View) this.target, (View.OnClickListener) obj);
                return;
            case 2:
                MraidJsMethods.reportMethod((String) this.target, (BiConsumer) obj);
                return;
            case 3:
                ((Advertiser.Builder) this.target).setName((String) obj);
                return;
            default:
                ((VastBeacon.Builder) this.target).setId((String) obj);
                return;
        }
    }
}
