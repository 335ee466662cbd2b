/*
 * Offers two shared immutable consumers: clickInstance calls onAdClicked on a BannerView, and
 * runInstance runs a Runnable passed to accept. Any selector other than 0 takes the Runnable
 * branch.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ClickRunConsumer implements Consumer {
    public static final ClickRunConsumer clickInstance = new ClickRunConsumer(0);
    public static final ClickRunConsumer runInstance = new ClickRunConsumer(1);
    // Chooses which action accept() runs.
    public final int selector;

    public ClickRunConsumer(int selector) {
        this.selector = selector;
    }

    @Override
    public final void accept(Object argument) {
        switch (this.selector) {
            case 0:
                ((BannerView) argument).onAdClicked();
                return;
            default:
                ((Runnable) argument).run();
                return;
        }
    }
}
