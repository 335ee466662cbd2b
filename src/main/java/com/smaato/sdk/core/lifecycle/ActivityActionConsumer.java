/*
 * Runs one of three one-argument actions on the value passed to accept, chosen by the integer kind
 * fixed at construction. The shared START, SHOW and DESTROY instances hold kinds 0, 1 and 2 and
 * keep no other state.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public final class ActivityActionConsumer implements Consumer<Object> {
    public static final ActivityActionConsumer START = new ActivityActionConsumer(0);
    public static final ActivityActionConsumer SHOW = new ActivityActionConsumer(1);
    public static final ActivityActionConsumer DESTROY = new ActivityActionConsumer(2);
    // Selects which action accept() performs on the given value.
    public final int kind;

    public ActivityActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        // The value is cast without a check for each kind, so passing, say, a Handler to SHOW
        // throws ClassCastException.
        switch (this.kind) {
            case 0: ((ProcessLifecycleOwner.Listener) value).onFirstActivityStarted(); break;
            case 1: ((SMARewardedNetworkEvent) value).showAd(); break;
            // Any kind other than 0 or 1 ends up here, so DESTROY (2) and a hand-built kind such
            // as 5 both treat the value as a RichMediaWebView.
            default: ((RichMediaWebView) value).destroy(); break;
        }
    }
}
