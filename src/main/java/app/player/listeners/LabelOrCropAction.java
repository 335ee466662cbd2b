/*
 * Runs one of two follow-up actions chosen by kind. Kind 0 deletes a label: it drops the label
 * from the play view's list and redraws the view, refreshes the seek bar's label marks from the
 * view, and deletes the row from the database. Any other kind treats the payload as a file path,
 * returns it to CropActivity's caller under "key_path" with RESULT_OK, and finishes.
 */
package app.player.listeners;

import android.app.Activity;
import android.content.Intent;

import app.db.gen.Label;
import app.db.manager.DbManager;

import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.CropActivity;
import com.telrovik.voice.day.all.view.waveView.PlayView;

public final class LabelOrCropAction implements Action0 {
    public final Activity context;
    /** 载荷 */
    public final Object payload;
    /** 类型（0:标签, 1:裁剪） */
    public final int kind;

    public LabelOrCropAction(Activity context, Object payload, int kind) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void call() {
        switch (kind) {
            case 0:
                PlayActivity activity = (PlayActivity) context;
                Label label = (Label) payload;

                PlayView view = activity.playView;
                if (view.labels != null && view.labels.contains(label)) {
                    view.labels.remove(label);
                    view.invalidate();
                }
                // This runs after the removal, so the marks no longer include the deleted label.
                // The database delete still happens when the label was not in the view's list.
                activity.seekBar.setLabelPosition(activity.playView.getLabelPosition());
                DbManager.getInstance().daoSession.labelDao.delete(label);
                break;
            default:
                CropActivity activity1 = (CropActivity) context;
                String path = (String) payload;
                
                Intent intent = new Intent();
                intent.putExtra("key_path", path);
                activity1.setResult(Activity.RESULT_OK, intent);
                activity1.finish();
                break;
        }
    }
}
