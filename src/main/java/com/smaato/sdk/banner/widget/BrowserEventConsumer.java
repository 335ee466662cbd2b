/*
 * Provides three shared immutable consumers that each fire one event method on the accept
 * argument. Selector 0 calls onAdLoaded on a BannerView, 1 calls onRenderProcessGone on a
 * BrowserModel.Callback, and any other value calls onComplete on a VastVideoPlayer.EventListener.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;

public final class BrowserEventConsumer implements Consumer {
    /**
     * Behaves the same as AdLoadedConsumer.loadedInstance: both call onAdLoaded on a BannerView.
     */
    public static final BrowserEventConsumer loadedInstance = new BrowserEventConsumer(0);
    public static final BrowserEventConsumer renderGoneInstance = new BrowserEventConsumer(1);
    public static final BrowserEventConsumer completeInstance = new BrowserEventConsumer(2);
    // Chooses which action accept() runs.
    public final int selector;

    public BrowserEventConsumer(int selector) {
        this.selector = selector;
    }

    @Override
    public final void accept(Object argument) {
        switch (this.selector) {
            case 0:
                ((BannerView) argument).onAdLoaded();
                return;
            case 1:
                ((BrowserModel.Callback) argument).onRenderProcessGone();
                return;
            default:
                ((VastVideoPlayer.EventListener) argument).onComplete();
                return;
        }
    }
}
