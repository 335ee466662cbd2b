package androidx.core.widget;

import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoActivity;

/**
 * Posted task; kind 4: after a restore was confirmed on SubscribeVideoActivity, leave the page
 * (back to the main screen when it was opened from start).
 */
public final class SubscribeVideoCloseTask implements Runnable {
    public final Object target;
    public final int kind;

    public SubscribeVideoCloseTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4: {
                SubscribeVideoActivity activity = (SubscribeVideoActivity) target;
                // The page may have been closed during the delay.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    activity.closeAndGoHome();
                }
                break;
            }
            default:
                break;
        }
    }
}
