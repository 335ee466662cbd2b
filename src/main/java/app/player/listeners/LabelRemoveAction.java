/*
 * Deletes one subtitle entry, request.item, from the activity's in-memory list and from the
 * database, then refreshes the subtitle at position. It finishes by rebuilding the progress view's
 * label marks from the final entries that remain.
 */
package app.player.listeners;

import app.db.gen.VttText;
import app.db.manager.DbManager;
import app.play.ProgressRequest;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.play.VttPlayActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class LabelRemoveAction implements Action0 {
    public final VttPlayActivity.LabelSpan span;
    public final ProgressRequest request;
    public final int position;

    public LabelRemoveAction(VttPlayActivity.LabelSpan labelSpan, ProgressRequest progressRequest, int i) {
        this.span = labelSpan;
        this.request = progressRequest;
        this.position = i;
    }

    @Override
    public final void call() {
        span.activity.vttTexts.remove(request.item);
        // requireNonNull makes a null DbManager instance fail here with NullPointerException,
        // before the DAO is used.
        Objects.requireNonNull(DbManager.getInstance());
        DbManager.daoSession.vttTextDao.delete(request.item);
        span.activity.updateSubtitle(position);
        // collect the remaining label positions in milliseconds
        ArrayList<Integer> list = new ArrayList<>();
        for (VttText text : (ArrayList<VttText>) span.activity.vttTexts) {
            if (text.isFinal) {
                // Marks are in milliseconds, so a final entry with sequence 12 becomes 12000.
                list.add(Integer.valueOf(text.sequence * 1000));
            }
        }
        span.activity.progressView.setLabelPosition(list);
    }
}
