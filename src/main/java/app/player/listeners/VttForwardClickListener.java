/*
 * Forward button for the subtitle player. It advances the activity's progress view by 5000 ms,
 * brings RecordPlayer in line with the new position, and shows the stop-play icon. Whether the
 * player seeks, resumes or starts fresh depends on whether it already holds this record and on its
 * current state.
 */
package app.player.listeners;

import app.data.DialogCancelListener;

import android.view.View;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action3;
import com.telrovik.voice.day.all.ui.activity.play.VttPlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;

public final class VttForwardClickListener implements View.OnClickListener {
    public final VttPlayActivity activity;
    public final Action3 action;

    public VttForwardClickListener(VttPlayActivity vttPlayActivity, Action3 action3) {
        this.activity = vttPlayActivity;
        this.action = action3;
    }

    @Override
    public final void onClick(View view) {
        // step forward five seconds, wrapping to the start at the end
        int i = activity.progressView.getProgress() + 5000;
        // Worked example: with max 60000, progress 57000 gives 62000, which reaches max and wraps
        // to 0; progress 10000 moves to 15000.
        int i1 = i >= activity.progressView.getMax() ? 0 : i;
        activity.progressView.setProgress(i1);
        // Every branch reads the position back from the progress view, so the player follows
        // whatever value the view accepted.
        if (RecordPlayer.getInstance().isCurrentRecord(activity.record)) {
            if (RecordPlayer.getInstance().isPlayingNow()) {
                RecordPlayer.getInstance().seekTo(activity.progressView.getProgress());
            } else if (RecordPlayer.getInstance().status == RecordPlayer.Status.PAUSE) {
                RecordPlayer.getInstance().resume(activity.progressView.getProgress());
            } else {
                // The old listener is cleared before action is installed, so play starts with this
                // screen's action as its progress listener.
                RecordPlayer.getInstance().progressListener = null;
                RecordPlayer.getInstance().progressListener = action;
                RecordPlayer.getInstance()
                        .play(activity.record, activity.progressView.getProgress(), new DialogCancelListener(activity, 1),
                        com.applovin.exoplayer2.RestartPlaybackCallback.OooO0oO);
            }
        } else {
            // When the player holds a different record or none, playback is stopped with no
            // listener attached, then this record starts at the new position.
            RecordPlayer.getInstance().progressListener = null;
            RecordPlayer.getInstance().stopPlayback();
            RecordPlayer.getInstance().progressListener = action;
            RecordPlayer.getInstance()
                    .play(activity.record, activity.progressView.getProgress(),
                    new app.controller.CallbackDispatcher(activity, 4),
                    com.applovin.exoplayer2.RestartPlaybackCallback.OooO0oO);
        }
        activity.playButton.setImageResource(R.mipmap.but_stop_play);
    }
}
