/*
 * Provides six shared immutable consumers, one per selector, each running a single fixed action on
 * the accept argument. Selectors 0, 1 and 3 call release, onAdResized and onError on an
 * AdPresenter, banner listener and RichMediaWebView callback; 2 runs a Runnable; 4 hands a
 * DiRegistry to DiPlayerLayer.OooOoOO; 5 and above destroy a VisibilityTracker.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;

public final class ReleaseCallbackConsumer implements Consumer {
    /**
     * Each instance is created once at class load and holds nothing but its final selector, so any
     * number of callers can share it.
     */
    public static final ReleaseCallbackConsumer releaseInstance = new ReleaseCallbackConsumer(0);
    public static final ReleaseCallbackConsumer resizeInstance = new ReleaseCallbackConsumer(1);
    public static final ReleaseCallbackConsumer runInstance = new ReleaseCallbackConsumer(2);
    public static final ReleaseCallbackConsumer errorInstance = new ReleaseCallbackConsumer(3);
    public static final ReleaseCallbackConsumer playerInstance = new ReleaseCallbackConsumer(4);
    public static final ReleaseCallbackConsumer destroyInstance = new ReleaseCallbackConsumer(5);
    // Chooses which action accept() runs.
    public final int selector;

    public ReleaseCallbackConsumer(int selector) {
        this.selector = selector;
    }

    @Override
    public final void accept(Object argument) {
        switch (this.selector) {
            case 0:
                ((AdPresenter) argument).release();
                return;
            case 1:
                ((BannerAdPresenter.Listener) argument).onAdResized();
                return;
            case 2:
                ((Runnable) argument).run();
                return;
            case 3:
                ((RichMediaWebView.Callback) argument).onError();
                return;
            case 4:
                DiPlayerLayer.OooOoOO((DiRegistry) argument);
                return;
            // Selectors above 5 also reach this branch.
            default:
                ((VisibilityTracker) argument).destroy();
                return;
        }
    }
}
