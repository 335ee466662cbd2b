package ads.tasks;

import com.telrovik.voice.day.all.statistics.utils.action.Action0;

import app.ad.state.FullAdState;

/**
 * Deferred ad step run on the UI thread; kind picks the step and the target's type.
 * Kind 5: an interstitial the user waits for has rendered: show it (or, when its loader is gone,
 * continue the screen's flow), then close the loading dialog and stop the wait thread.
 */
public final class WaitedFullAdShowTask implements Runnable {
    public final Object target;
    public final int kind;

    public WaitedFullAdShowTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                FullAdState state = (FullAdState) target;
                if (state.fullUtils != null && !state.fullUtils.isDestroy()) {
                    state.fullUtils.show();
                } else {
                    Action0 callback = state.callback;
                    if (callback != null) {
                        callback.call();
                    }
                }
                if (state.loadingDialog != null) {
                    state.loadingDialog.dismissSafely();
                    state.loadingDialog = null;
                }
                if (state.loadThread != null && state.loadThread.isAlive()) {
                    state.loadThread.interrupt();
                    state.loadThread = null;
                }
                break;
            }
            default:
                break;
        }
    }
}
