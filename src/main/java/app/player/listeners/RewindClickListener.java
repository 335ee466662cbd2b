/*
 * Handles a rewind click on the play screen: the seek bar moves back 5000 progress units, and the
 * shared RecordPlayer is brought to the new position. For the record the player already holds, it
 * seeks while playing, resumes from there when paused, and otherwise starts playback. For any
 * other record it stops the current playback and starts this one. The stop icon is shown on every
 * path.
 */
package app.player.listeners;

import android.view.View;

import app.misc.dispatch.ActionDispatcher;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action3;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;

import app.ads.listeners.ActivityRunnable;

public final class RewindClickListener implements View.OnClickListener {
    public final PlayActivity activity;
    public final Action3 action;

    public RewindClickListener(PlayActivity activity, Action3 action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        PlayActivity activity = this.activity;
        Action3 action = this.action;
        // The value is clamped at zero, e.g. progress 3000 becomes 0 instead of -2000.
        activity.seekBar.setProgress(Math.max(activity.seekBar.getProgress() - 5000, 0));
        if (RecordPlayer.getInstance().isCurrentRecord(activity.currentRecord)) {
            if (RecordPlayer.getInstance().isPlayingNow()) {
                RecordPlayer.getInstance().seekTo(activity.seekBar.getProgress());
            } else {
                if (RecordPlayer.getInstance().status == RecordPlayer.Status.PAUSE) {
                    RecordPlayer.getInstance().resume(activity.seekBar.getProgress());
                } else {
                    RecordPlayer.getInstance().progressListener = null;
                    RecordPlayer.getInstance().progressListener = action;
                    RecordPlayer.getInstance().play(activity.currentRecord, activity.seekBar.getProgress(), new ActionDispatcher(activity, 1), com.applovin.exoplayer2.RestartPlaybackCallback.OooO0oO);
                }
            }
        } else {
            // The listener is cleared before stopPlayback and installed only afterwards, so the
            // stop runs with no listener attached.
            RecordPlayer.getInstance().progressListener = null;
            RecordPlayer.getInstance().stopPlayback();
            RecordPlayer.getInstance().progressListener = action;
            RecordPlayer.getInstance().play(activity.currentRecord, activity.seekBar.getProgress(), new ActivityRunnable(activity), com.applovin.exoplayer2.RestartPlaybackCallback.OooO0oO);
        }

        activity.toggleButton.setImageResource(R.mipmap.but_stop_play);
    }
}
