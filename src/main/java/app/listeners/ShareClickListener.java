package app.listeners;

import android.view.View;

import com.telrovik.voice.day.all.ui.fragment.listen.activity.MoreActivity;

import app.stats5.EventReporter;

/**
 * Click listener shared by several screens; kind picks the target type and the action.
 * Kind 5: the cover button of the record sheet, which opens the album to pick a new cover.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ShareClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5:
                MoreActivity activity = (MoreActivity) target;
                // The sheet may have closed itself for a missing record; then there is no cover
                // to change.
                if (activity.recordInfo == null || activity.recordInfo.getRecord() == null) {
                    return;
                }
                EventReporter.reportEventWithTwoValues("normal_page", "listen_page", "album", "interaction", "click");
                activity.albumLauncher.launch(activity.recordInfo.getRecord());
                break;
            case 4: {
                // Kind 4: the submit button of the rate dialog; four or five stars lead on to the
                // store card, fewer stars to the feedback card.
                com.telrovik.voice.day.all.ui.dialog.RateV2Dialog dialog = (com.telrovik.voice.day.all.ui.dialog.RateV2Dialog) target;
                EventReporter.reportEventWithValue("normal_page", "rate_star", String.valueOf(dialog.rating));
                if (dialog.ratingLayout != null) {
                    dialog.ratingLayout.setVisibility(View.GONE);
                }
                View next = dialog.rating >= 4 ? dialog.thanksLayout : dialog.feedbackLayout;
                if (next != null) {
                    next.setVisibility(View.VISIBLE);
                }
                break;
            }
            default:
                break;
        }
    }
}
