package com.github.dranorix.activity;

import android.view.View;

import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.ShareRecordClickListener;

import app.stats5.EventReporter;

/**
 * Click listener; kind picks the target type and the action.
 * Kind 2: the play screen's share button, which shares the record being played.
 */
public final class FloatingActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FloatingActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                PlayActivity activity = (PlayActivity) target;
                EventReporter.reportEventWithTwoValues("normal_page", "play_page", "share", "interaction", "click");
                ShareRecordClickListener.shareRecord(activity, activity.currentRecord);
                break;
            default:
                break;
        }
    }
}
