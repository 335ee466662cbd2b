/*
 * Holds five bound actions in one Consumer, chosen by kind. They forward an ad listener to the
 * banner presenter, apply an auto-reload interval to a banner loader, and set an icon duration or
 * a beacon URI. They also pass a String to a VAST element presenter. Each branch casts target and
 * argument to its own types.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class CsmLoaderConsumer implements Consumer {

    public final Object target;

    public final int kind;

    public CsmLoaderConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BannerCsmAdPresenterImpl.forwardToAdListener((BannerCsmAdPresenterImpl) this.target, (AdPresenter.Listener) obj);
                return;
            case 1:
                // In this branch target is the interval and the loader is the accepted value, the
                // reverse of the target-as-owner pattern in the other branches.
                BannerView.applyAutoReloadInterval((AutoReloadInterval) this.target, (BannerViewLoader) obj);
                return;
            case 2:
                ((Icon.Builder) this.target).setDuration((String) obj);
                return;
            case 3:
                ((VastBeacon.Builder) this.target).setUri((String) obj);
                return;
            default:
                // Any kind above 3 or below 0 lands here, with a String target and a
                // VastElementPresenter argument.
                VastElementView.passToPresenter((String) this.target, (VastElementPresenter) obj);
                return;
        }
    }
}
