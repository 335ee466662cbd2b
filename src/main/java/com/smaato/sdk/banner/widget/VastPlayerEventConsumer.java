/*
 * Offers three shared immutable consumers that fire one event method on the accept argument:
 * selector 0 calls onTTLExpired on a BannerView, 1 calls onError on an InterstitialAdPresenter,
 * and any other value calls onAdClick on a VastVideoPlayer.EventListener.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;

public final class VastPlayerEventConsumer implements Consumer {
    public static final VastPlayerEventConsumer onTtlInstance = new VastPlayerEventConsumer(0);
    public static final VastPlayerEventConsumer errorInstance = new VastPlayerEventConsumer(1);
    public static final VastPlayerEventConsumer clickInstance = new VastPlayerEventConsumer(2);
    // Chooses which action accept() runs.
    public final int selector;

    public VastPlayerEventConsumer(int selector) {
        this.selector = selector;
    }

    /**
     * A null argument passes the cast and then throws NullPointerException on the call; a wrong
     * type throws ClassCastException.
     */
    @Override
    public final void accept(Object argument) {
        switch (this.selector) {
            case 0:
                ((BannerView) argument).onTTLExpired();
                return;
            case 1:
                ((InterstitialAdPresenter) argument).onError();
                return;
            default:
                ((VastVideoPlayer.EventListener) argument).onAdClick();
                return;
        }
    }
}
