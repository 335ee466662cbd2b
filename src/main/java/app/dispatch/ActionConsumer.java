/*
 * Packs four one-argument actions into a single Consumer class, and the kind given at construction
 * decides which action accept() applies to its argument.
 */
package app.dispatch;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.rawresourceloader.DiRawResourceLoader;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;

public final class ActionConsumer implements Consumer {

    public static final ActionConsumer REGISTER_LOADER = new ActionConsumer(0);
    public static final ActionConsumer RELEASE = new ActionConsumer(1);
    public static final ActionConsumer RUN = new ActionConsumer(2);
    public static final ActionConsumer CLICK = new ActionConsumer(3);

    // Selects which action accept() performs on its argument.
    public final int kind;

    public ActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        // Each branch casts the argument, so an object of the wrong type throws
        // ClassCastException. Any kind besides 0, 1 and 2 falls to the default, so CLICK (3) and
        // an unlisted value such as 9 both call onAdClick.
        switch (kind) {
            case 0:
                DiRawResourceLoader.OooO0O0((DiRegistry) o);
                return;
            case 1:
                ((RewardedAdPresenter) o).release();
                return;
            case 2:
                ((Runnable) o).run();
                return;
            default:
                ((VastVideoPlayer.EventListener) o).onAdClick();
                return;
        }
    }
}
