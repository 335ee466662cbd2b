package androidx.core.app;

import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;

import app.ads5.NativeAdEventRouter;

/**
 * Runnable posted to the UI thread; kind picks the target type and the action.
 * Kind 4: the trimmed copy of a recording has been stored; the saving dialog shows its done state
 * and the trim screen closes when it ends.
 */
public final class TrimSaveDoneTask implements Runnable {
    public final Object target;
    public final int kind;

    public TrimSaveDoneTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                EditActivity editActivity = (EditActivity) target;
                if (editActivity.savingDialog != null && editActivity.savingDialog.isShowing()) {
                    editActivity.savingDialog.endAction = new NativeAdEventRouter(editActivity);
                    editActivity.savingDialog.showDoneAndDismiss();
                } else if (!editActivity.isFinishing()) {
                    editActivity.finish();
                }
                break;
            default:
                break;
        }
    }
}
