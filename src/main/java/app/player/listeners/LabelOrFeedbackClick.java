/*
 * Handles two clicks chosen by kind. Kind 0 adds a label to the subtitle player's list at the
 * current playback second, storing it in the database and in the in-memory list. It then rebuilds
 * the progress bar's label marks from every entry flagged isFinal. A toast refuses the label when
 * it would sit next to an existing one. Any other kind opens the feedback screen from the settings
 * fragment.
 */
package app.player.listeners;

import android.content.Intent;
import android.view.View;

import app.db.gen.VttText;
import app.db.manager.DbManager;
import app.stats5.EventReporter;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.activity.more.feedback.FeedbackActivity;
import com.telrovik.voice.day.all.ui.activity.play.VttPlayActivity;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingFragment;

import java.util.ArrayList;

public final class LabelOrFeedbackClick implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public LabelOrFeedbackClick(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        VttText subtitle;
        switch (kind) {
            case 0:
                VttPlayActivity vtt_play_activity = (VttPlayActivity) target;
                // Integer division drops the fraction, e.g. progress 12345 gives second 12.
                int curSec = vtt_play_activity.progressView.getProgress() / 1000;
                // insert a label before the first subtitle at or after the current second
                for (int i = 0; i < vtt_play_activity.vttTexts.size(); i++) {
                    // The last index also matches, so a second beyond every subtitle still places
                    // the label before the final entry. An empty list adds nothing.
                    if (vtt_play_activity.vttTexts.get(i).sequence >= curSec || i == vtt_play_activity.vttTexts.size() - 1) {
                        if (i == 0) {
                            // Refused when the entry it goes before, or the one after that, is
                            // already a label, as for the later positions below.
                            if (vtt_play_activity.vttTexts.get(0).isFinal
                                    || vtt_play_activity.vttTexts.size() > 1 && vtt_play_activity.vttTexts.get(1).isFinal) {
                                vtt_play_activity.showToast(vtt_play_activity.getString(R.string.text_massage_no_labels));
                            } else {
                                subtitle = new VttText(vtt_play_activity.record.getId(), "  ", curSec, true);
                                DbManager.getInstance().daoSession.vttTextDao.insert(subtitle);
                                vtt_play_activity.vttTexts.add(i, subtitle);
                            }
                        } else if (!vtt_play_activity.vttTexts.get(i).isFinal && !vtt_play_activity.vttTexts.get(i - 1).isFinal) {
                            if (i <= vtt_play_activity.vttTexts.size() - 2 && (vtt_play_activity.vttTexts.get(i).isFinal || vtt_play_activity.vttTexts.get(i + 1).isFinal)) {
                                vtt_play_activity.showToast(vtt_play_activity.getString(R.string.text_massage_no_labels));
                            } else {
                                // Inserting at i puts the label before the matched entry. Example:
                                // sequences 3, 8 and 15, none flagged, with second 10 match i = 2,
                                // the last index, so the label goes before 15.
                                VttText subtitle2 = new VttText(vtt_play_activity.record.getId(), " \ufffc", curSec, true);
                                DbManager.getInstance().daoSession.vttTextDao.insert(subtitle2);
                                vtt_play_activity.vttTexts.add(i, subtitle2);
                            }
                        } else {
                            vtt_play_activity.showToast(vtt_play_activity.getString(R.string.text_massage_no_labels));
                        }
                        break;
                    }
                }
                // The marks are rebuilt on every kind 0 click, even after a refusal. Seconds are
                // scaled by 1000 back to progress units, so second 10 becomes 10000.
                ArrayList<Integer> labels = new ArrayList<>();
                for (VttText vttText : vtt_play_activity.vttTexts) {
                    if (vttText.isFinal) {
                        labels.add(vttText.sequence * 1000);
                    }
                }
                vtt_play_activity.progressView.setLabelPosition(labels);
                break;
            default:
                SettingFragment fragment = (SettingFragment) target;
                // When the fragment has no activity, neither the event report nor the screen start
                // happens.
                if (fragment.getActivity() != null) {
                    EventReporter.reportEventWithTwoValues("normal_page", "settings_page", "feedback", "interaction", "click");
                    fragment.startActivity(new Intent(fragment.getActivity(), FeedbackActivity.class));
                }
                break;
        }
    }
}
