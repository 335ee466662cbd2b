/*
 * Handles two clicks chosen by kind. Kind 0 steps the play screen's speed through 1x, 1.5x, 2x,
 * 0.5x and back to 1x. It asks the shared RecordPlayer to apply each step and updates the stored
 * speed and play button only when that succeeds, then writes the label to moreButton. Any other
 * kind pauses the recorder fragment and shows a DeleteDialog titled with a restart tip.
 */
package app.player.listeners;

import com.github.dranorix.activity.FragmentClickListener;

import android.view.View;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.dialog.DeleteDialog;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.ui.fragment.record.RecorderFragment;

public final class MultiActionClickListener implements View.OnClickListener {
    /** 目标 */
    public final Object target;
    /** 类型 */
    public final int kind;

    public MultiActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PlayActivity activity = (PlayActivity) target;
                String speedText;
                // Exact float comparison works for the four literals this branch stores (1.0, 1.5,
                // 2.0, 0.5). Any other stored speed falls through to the last branch, which tries
                // 1x.
                if (activity.playbackSpeed == 1.0f) {
                    if (RecordPlayer.getInstance().setSpeed(1.5f)) {
                        activity.playbackSpeed = 1.5f;
                        speedText = "1.5x";
                        if (activity.toggleButton != null) {
                            // The button switches to its stop icon only after a successful speed
                            // change. A failed change leaves the icon alone.
                            activity.toggleButton.setImageResource(R.mipmap.but_stop_play);
                        }
                    } else {
                        // When setSpeed returns false, the stored speed is left as it was and the
                        // label shows that unchanged speed, e.g. staying on "1x".
                        speedText = "1x";
                    }
                } else if (activity.playbackSpeed == 1.5f) {
                    if (RecordPlayer.getInstance().setSpeed(2.0f)) {
                        activity.playbackSpeed = 2.0f;
                        speedText = "2x";
                        if (activity.toggleButton != null) {
                            activity.toggleButton.setImageResource(R.mipmap.but_stop_play);
                        }
                    } else {
                        speedText = "1.5x";
                    }
                } else if (activity.playbackSpeed == 2.0f) {
                    if (RecordPlayer.getInstance().setSpeed(0.5f)) {
                        activity.playbackSpeed = 0.5f;
                        speedText = "0.5x";
                        if (activity.toggleButton != null) {
                            activity.toggleButton.setImageResource(R.mipmap.but_stop_play);
                        }
                    } else {
                        speedText = "2x";
                    }
                } else {
                    if (RecordPlayer.getInstance().setSpeed(1.0f)) {
                        activity.playbackSpeed = 1.0f;
                        speedText = "1x";
                        if (activity.toggleButton != null) {
                            activity.toggleButton.setImageResource(R.mipmap.but_stop_play);
                        }
                    } else {
                        speedText = "0.5x";
                    }
                }

                activity.moreButton.setText(speedText);

                break;
            default:
                RecorderFragment fragment = (RecorderFragment) target;
                // The recording is paused before the dialog appears, so it stays held while the
                // user decides.
                fragment.sendPauseCommand();
                DeleteDialog.Builder builder = new DeleteDialog.Builder(fragment.getActivity());
                // Confirming discards the recording.
                builder.onConfirm = fragment::sendCancelRecordCommand;
                builder.title = fragment.getString(R.string.text_re_sound_started_tips);
                builder.build().show();
                break;
        }
    }
}
