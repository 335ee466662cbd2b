/*
 * Toggles playback of the play screen's record through the shared RecordPlayer singleton. While
 * that record plays, it pauses and syncs the seek bar and waveform view to the player's position.
 * When the record is paused, it resumes from the seek bar's progress. Otherwise it installs the
 * progress listener and starts playback from the seek bar position. The play icon appears only
 * after a pause; every other path shows the stop icon.
 */
package app.player.listeners;

import android.view.View;

import com.applovin.exoplayer2.a.o000000_2;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action3;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final PlayActivity activity;
    public final Action3 action;

    public PlayPauseClickListener(PlayActivity activity, Action3 action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        PlayActivity activity = this.activity;
        Action3 action = this.action;
        if (RecordPlayer.getInstance().isCurrentRecord(activity.currentRecord)) {
            if (RecordPlayer.getInstance().isPlayingNow()) {
                RecordPlayer.getInstance().pause();
                // The position is read from the player after pausing, so the bar and waveform show
                // the position the player reports.
                int position = RecordPlayer.getInstance().getCurrentPosition();
                if (activity.seekBar != null) {
                    activity.seekBar.setProgress(position);
                }
                if (activity.playView != null) {
                    activity.playView.setCurrentDuration(position);
                }
                activity.toggleButton.setImageResource(R.mipmap.ic_play);
            } else if (RecordPlayer.getInstance().status == RecordPlayer.Status.PAUSE) {
                RecordPlayer.getInstance().resume(activity.seekBar.getProgress());
                activity.toggleButton.setImageResource(R.mipmap.but_stop_play);
            } else {
                RecordPlayer.getInstance().progressListener = null;
                RecordPlayer.getInstance().progressListener = action;
                RecordPlayer.getInstance().play(activity.currentRecord, activity.seekBar.getProgress(), new com.applovin.exoplayer2.i.OooO0O0_2(activity, 4), com.applovin.exoplayer2.RestartPlaybackCallback.OooO0oO);
                activity.toggleButton.setImageResource(R.mipmap.but_stop_play);
            }
        } else {
            // For a record the player does not hold, playback starts directly with no stopPlayback
            // call first, unlike the forward and rewind handlers.
            RecordPlayer.getInstance().progressListener = null;
            RecordPlayer.getInstance().progressListener = action;
            RecordPlayer.getInstance().play(activity.currentRecord, activity.seekBar.getProgress(), new o000000_2(activity, 2), com.applovin.exoplayer2.RestartPlaybackCallback.OooO0oO);
            activity.toggleButton.setImageResource(R.mipmap.but_stop_play);
        }
    }
}
