/*
 * Supplies two shared immutable consumers: destroyInstance calls destroy on a BannerViewLoader
 * passed to accept, and diInstance hands a DiRegistry to DiPlayerLayer.OooOOOO. Any selector other
 * than 0 takes the DiRegistry branch.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;

public final class LoaderDestroyConsumer implements Consumer {
    public static final LoaderDestroyConsumer destroyInstance = new LoaderDestroyConsumer(0);
    public static final LoaderDestroyConsumer diInstance = new LoaderDestroyConsumer(1);
    // Chooses which action accept() runs.
    public final int selector;

    public LoaderDestroyConsumer(int selector) {
        this.selector = selector;
    }

    @Override
    public final void accept(Object argument) {
        switch (this.selector) {
            case 0:
                ((BannerViewLoader) argument).destroy();
                return;
            default:
                DiPlayerLayer.OooOOOO((DiRegistry) argument);
                return;
        }
    }
}
