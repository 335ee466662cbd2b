/*
 * Handles a forward-skip click on the play screen: it moves the activity's seek bar 5000 progress
 * units ahead, then brings the shared RecordPlayer singleton to that position. If the player
 * already holds the activity's record, it seeks while playing, resumes from the new position when
 * paused, and otherwise starts playback there. For a different record it stops the current
 * playback first. The given progress listener is installed before each new play call, and the stop
 * icon is shown on every path.
 */
package app.player.listeners;

import android.view.View;

import app.edit.ActionHandler;
import app.listeners.MultiCallback;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action3;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;

public final class ForwardClickListener implements View.OnClickListener {
    public final PlayActivity activity;
    public final Action3 action;

    public ForwardClickListener(PlayActivity activity, Action3 action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        PlayActivity activity = this.activity;
        Action3 action = this.action;
        // Example: with a max of 60000 and progress 57000, the sum 62000 reaches the max, so the
        // bar goes to 0. A sum exactly equal to the max also goes to 0.
        int progress = activity.seekBar.getProgress() + 5000;
        // jumping past the end wraps back to the start
        activity.seekBar.setProgress(progress >= activity.seekBar.getMax() ? 0 : progress);
        if (RecordPlayer.getInstance().isCurrentRecord(activity.currentRecord)) {
            if (RecordPlayer.getInstance().isPlayingNow()) {
                RecordPlayer.getInstance().seekTo(activity.seekBar.getProgress());
            } else {
                if (RecordPlayer.getInstance().status == RecordPlayer.Status.PAUSE) {
                    RecordPlayer.getInstance().resume(activity.seekBar.getProgress());
                } else {
                    RecordPlayer.getInstance().progressListener = null;
                    RecordPlayer.getInstance().progressListener = action;
                    RecordPlayer.getInstance().play(activity.currentRecord, activity.seekBar.getProgress(), new MultiCallback(activity, 2), com.applovin.exoplayer2.e.i.OooO0OO_2.OooO);
                }
            }
        } else {
            // The listener is cleared before stopPlayback and installed only afterwards, so the
            // stop runs with no listener attached.
            RecordPlayer.getInstance().progressListener = null;
            RecordPlayer.getInstance().stopPlayback();
            RecordPlayer.getInstance().progressListener = action;
            RecordPlayer.getInstance().play(activity.currentRecord, activity.seekBar.getProgress(), new ActionHandler(activity, 1), com.applovin.exoplayer2.e.j.OooO00o_2.OooO0oO);
        }
        activity.toggleButton.setImageResource(R.mipmap.but_stop_play);
    }
}
