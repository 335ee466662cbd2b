/*
 * Play/pause toggle for the subtitle player. If RecordPlayer holds this record and is playing, it
 * pauses and copies the player's position into the progress view. If it is paused, it resumes from
 * the view's position. Otherwise it starts this record from the view's position with the screen's
 * action as progress listener.
 */
package app.player.listeners;

import app.controller.CallbackDispatcher;

import android.view.View;

import com.applovin.exoplayer2.RestartPlaybackCallback;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action3;
import com.telrovik.voice.day.all.ui.activity.play.VttPlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.view.ProgressView;

public final class VttPlayPauseClickListener implements View.OnClickListener {
    public final VttPlayActivity activity;
    public final Action3 action;

    public VttPlayPauseClickListener(VttPlayActivity vttPlayActivity, Action3 action3) {
        this.activity = vttPlayActivity;
        this.action = action3;
    }

    @Override
    public final void onClick(View view) {
        if (RecordPlayer.getInstance().isCurrentRecord(activity.record)) {
            if (RecordPlayer.getInstance().isPlayingNow()) {
                RecordPlayer.getInstance().pause();
                // Pausing takes the position from the player rather than the view, so the bar
                // lands where playback actually stopped.
                int currentPosition = RecordPlayer.getInstance().getCurrentPosition();
                ProgressView progressView = activity.progressView;
                if (progressView != null) {
                    progressView.setProgress(currentPosition);
                }
                // ic_play is shown only after a pause; every other path shows the stop-play icon.
                activity.playButton.setImageResource(R.mipmap.ic_play);
            } else if (RecordPlayer.getInstance().status == RecordPlayer.Status.PAUSE) {
                RecordPlayer.getInstance().resume(activity.progressView.getProgress());
                activity.playButton.setImageResource(R.mipmap.but_stop_play);
            } else {
                // The player holds this record but neither plays nor is paused, so it starts again
                // from the progress view's position.
                RecordPlayer.getInstance().progressListener = null;
                RecordPlayer.getInstance().progressListener = action;
                RecordPlayer.getInstance()
                        .play(activity.record, activity.progressView.getProgress(), new CallbackDispatcher(activity, 4),
                        RestartPlaybackCallback.OooO0oO);
                activity.playButton.setImageResource(R.mipmap.but_stop_play);
            }
        } else {
            // A different or absent record is started directly from the progress view's position,
            // with the listener replaced before play.
            RecordPlayer.getInstance().progressListener = null;
            RecordPlayer.getInstance().progressListener = action;
            RecordPlayer.getInstance()
                    .play(activity.record, activity.progressView.getProgress(), new CallbackDispatcher(activity, 4),
                    RestartPlaybackCallback.OooO0oO);
            activity.playButton.setImageResource(R.mipmap.but_stop_play);
        }
    }
}
