/*
 * Wraps one receiver so the value later given to accept is stored into it, with the selector
 * picking receiver type and setter. Selector 0 forwards a BannerView and EventListener to
 * BannerView.OooO0Oo, 1 sets an AtomicReference to an HttpURLConnection, and 2 to 4 pass a String
 * to Icon.Builder.setOffset, VastTree.Builder.setVersion or Wrapper.Builder.setVastAdTagUri.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

public final class BuilderSetterConsumer implements Consumer {
    // Chooses which action accept() runs.
    public final int selector;
    public final Object target;

    public BuilderSetterConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object argument) {
        switch (this.selector) {
            case 0:
                BannerView.OooO0Oo((BannerView) this.target, (BannerView.EventListener) argument);
                return;
            case 1:
                ((AtomicReference) this.target).set((HttpURLConnection) argument);
                return;
            case 2:
                ((Icon.Builder) this.target).setOffset((String) argument);
                return;
            case 3:
                ((VastTree.Builder) this.target).setVersion((String) argument);
                return;
            default:
                ((Wrapper.Builder) this.target).setVastAdTagUri((String) argument);
                return;
        }
    }
}
