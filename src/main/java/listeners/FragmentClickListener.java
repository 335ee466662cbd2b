package listeners;

import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.play.VttPlayActivity;

/**
 * Action run when the full-screen ad of a screen's close button is done (shown, closed or not
 * available); kind 2: the transcript player closes (target VttPlayActivity).
 */
public final class FragmentClickListener implements Action0 {
    public final Object target;
    public final int kind;

    public FragmentClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void call() {
        switch (kind) {
            case 2:
                VttPlayActivity activity = (VttPlayActivity) target;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.onBackPressed();
                }
                return;
            default:
                return;
        }
    }
}
