package app.core2;

import android.view.View;

import app.dialog3.PopupDialog;

import com.telrovik.voice.day.all.statistics.platform.banner.PlayAdListener;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoBActivity;

/**
 * Task posted with a delay. Kind 1: a clicked Vungle banner loads a fresh ad, unless it was
 * destroyed meanwhile. Kind 2: SubscribeVideoBActivity shows its close button (hidden in the
 * layout) three seconds after opening. Kind 3: the purchase-success PopupDialog closes itself
 * eight seconds after it is shown.
 */
public final class DelayedStartAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedStartAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                PlayAdListener listener = (PlayAdListener) target;
                if (!listener.bannerVungle.isDestroy()) {
                    listener.bannerVungle.load();
                }
                break;
            }
            case 2: {
                SubscribeVideoBActivity activity = (SubscribeVideoBActivity) target;
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    activity.closeButton.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 3: {
                ((PopupDialog) target).dismissSafely();
                break;
            }
            default:
                break;
        }
    }
}
