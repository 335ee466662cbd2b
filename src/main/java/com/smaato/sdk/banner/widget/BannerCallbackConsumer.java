/*
 * Holds four shared immutable consumers, one per selector, each invoking a single callback on the
 * object passed to accept. Selector 0 hands a BannerView to BannerViewLoader.Oooo00O, 1 runs a
 * Runnable, 2 calls processVisibilityParamsCheck on an MraidInteractor.Callback, and any other
 * value calls onResumed on a VastVideoPlayer.EventListener.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;

public final class BannerCallbackConsumer implements Consumer {
    public static final BannerCallbackConsumer viewInstance = new BannerCallbackConsumer(0);
    public static final BannerCallbackConsumer runInstance = new BannerCallbackConsumer(1);
    public static final BannerCallbackConsumer visibilityInstance = new BannerCallbackConsumer(2);
    public static final BannerCallbackConsumer resumedInstance = new BannerCallbackConsumer(3);
    // Chooses which action accept() runs.
    public final int selector;

    public BannerCallbackConsumer(int selector) {
        this.selector = selector;
    }

    @Override
    public final void accept(Object argument) {
        switch (this.selector) {
            case 0:
                BannerViewLoader.Oooo00O((BannerView) argument);
                return;
            case 1:
                ((Runnable) argument).run();
                return;
            case 2:
                ((MraidInteractor.Callback) argument).processVisibilityParamsCheck();
                return;
            // Selector 3 and every value above it reach this branch, so a new action needs its own
            // case before default.
            default:
                ((VastVideoPlayer.EventListener) argument).onResumed();
                return;
        }
    }
}
