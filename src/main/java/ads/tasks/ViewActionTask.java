package ads.tasks;

import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.AlbumActivity;

import app.ad.state.RewardedAdState;

/**
 * Deferred view step run on the UI thread; kind picks the step and the target's type.
 * Kind 4: the album page's picture list changed: hand the list to its adapter.
 * Kind 5: the rewarded ad the user waited for could not be loaded: close the loading dialog, stop
 * the wait thread and continue the screen's flow.
 */
public final class ViewActionTask implements Runnable {
    public final Object target;
    public final int kind;

    public ViewActionTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                AlbumActivity activity = (AlbumActivity) target;
                if (activity.albumAdapter != null) {
                    activity.albumAdapter.setList(activity.albumDrawables);
                }
                break;
            }
            case 5: {
                RewardedAdState state = (RewardedAdState) target;
                state.closed = false;
                if (state.loadingDialog != null) {
                    state.loadingDialog.dismissSafely();
                    state.loadingDialog = null;
                }
                if (state.loadThread != null && state.loadThread.isAlive()) {
                    state.loadThread.interrupt();
                    state.loadThread = null;
                }
                Action0 callback = state.callback;
                if (callback != null) {
                    callback.call();
                }
                break;
            }
            default:
                break;
        }
    }
}
