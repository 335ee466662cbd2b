/*
 * Provides five shared immutable consumers that each apply one action to the accept argument,
 * chosen by the selector. Selector 0 calls onAdImpression on a BannerView, 1 passes a DiRegistry
 * to DiBrowserLayer.OooO0o0, 2 calls onTimePassed on a Timer.Listener, 3 calls
 * processVisibilityParamsCheck on an MraidInteractor.Callback, and any other value passes a
 * ParseError to AdParser.OooO0O0.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.ParseError;

public final class TimerCallbackConsumer implements Consumer {
    public static final TimerCallbackConsumer impressionInstance = new TimerCallbackConsumer(0);
    public static final TimerCallbackConsumer browserInstance = new TimerCallbackConsumer(1);
    public static final TimerCallbackConsumer timerInstance = new TimerCallbackConsumer(2);
    /**
     * Does the same as BannerCallbackConsumer.visibilityInstance; either can serve where an
     * MraidInteractor.Callback consumer is needed.
     */
    public static final TimerCallbackConsumer visibilityInstance = new TimerCallbackConsumer(3);
    public static final TimerCallbackConsumer parseErrorInstance = new TimerCallbackConsumer(4);
    // Chooses which action accept() runs.
    public final int selector;

    public TimerCallbackConsumer(int selector) {
        this.selector = selector;
    }

    @Override
    public final void accept(Object argument) {
        switch (this.selector) {
            case 0:
                ((BannerView) argument).onAdImpression();
                return;
            case 1:
                DiBrowserLayer.OooO0o0((DiRegistry) argument);
                return;
            case 2:
                ((Timer.Listener) argument).onTimePassed();
                return;
            case 3:
                ((MraidInteractor.Callback) argument).processVisibilityParamsCheck();
                return;
            // Selector 4 and above land here.
            default:
                AdParser.OooO0O0((ParseError) argument);
                return;
        }
    }
}
