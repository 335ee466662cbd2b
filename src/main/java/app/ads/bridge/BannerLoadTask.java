/*
 * Starts a banner ad load on a scheduled run. The load happens only if the banner utilities are
 * neither destroyed nor finished loading. It marks the timeout flag and asks the loaders manager
 * to load using the dispatcher request. Exceptions from the load are printed and not rethrown.
 */
package app.ads.bridge;

import com.telrovik.voice.day.all.platform.banner.BaseBannerUtils;

import ad.skip.AdController;
import ad.skip.AdState;

import app.ads2.AdDispatcher;
import app.ads2.AdLoadersManager;

import app.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class BannerLoadTask implements Runnable {

    public final BaseBannerUtils utils;
    public final AdLoadersManager loader;
    public final AdDispatcher request;

    @Override
    public final void run() {
        BaseBannerUtils utils = this.utils;
        AdLoadersManager loader = this.loader;
        AdDispatcher request = this.request;
        Intrinsics.checkNotNullParameter(utils, StringDecoder.decode(-97979283145302L));
        Intrinsics.checkNotNullParameter(loader, StringDecoder.decode(-98009347916374L));
        Intrinsics.checkNotNullParameter(request, StringDecoder.decode(-98043707654742L));
        // Skipping a destroyed banner or one that already finished avoids a second load after the
        // banner is gone or complete, and in those cases the timeout flag is left unchanged.
        if (!utils.isDestroy() && !utils.isFinishLoad()) {
            StringDecoder.decode(-98082362360406L);
            AdController adController = AdState.companion.getInstance().adController;
            // The timeout flag is set before loadAd, so it stays set even when loadAd throws, since the
            // exception is only printed.
            utils.setTimeout(true);
            try {
                loader.loadAd(request);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * All three arguments are checked for null only when run executes, not at construction.
     */
    public BannerLoadTask(BaseBannerUtils utils, AdLoadersManager loader, AdDispatcher request) {
        this.utils = utils;
        this.loader = loader;
        this.request = request;
    }
}
