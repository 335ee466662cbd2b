/*
 * Defers work on one BannerViewLoader until run is called: selector 0 passes the loader to
 * BannerViewLoader.BannerAdPresenterListenerImpl.OooO00o, and any other selector calls destroy on
 * it directly.
 */
package com.smaato.sdk.banner.widget;

public final class LoaderRunnable implements Runnable {
    // Chooses which action run() performs.
    public final int selector;
    public final BannerViewLoader loader;

    public LoaderRunnable(BannerViewLoader loader, int selector) {
        this.selector = selector;
        this.loader = loader;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                BannerViewLoader.BannerAdPresenterListenerImpl.OooO00o(this.loader);
                return;
            default:
                this.loader.destroy();
                return;
        }
    }
}
