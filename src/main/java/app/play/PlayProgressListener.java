/*
 * Reacts to the user dragging a ProgressView seek bar on PlayActivity by driving the shared
 * RecordPlayer singleton. onStart raises the player's seeking flag. onStop clears the flag and
 * re-attaches callback as the player's progress listener. It then seeks, resumes or starts
 * playback at the released position, depending on whether the activity's record is the player's
 * current one and on the player's status. Finally it updates the time label and the toggle icon.
 */
package app.play;

import app.tasks2.LoadTask;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action3;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.view.ProgressView;

public final class PlayProgressListener implements ProgressView.ProgressListener {
    public final PlayActivity activity;
    public final Action3 callback;

    @Override
    public void onStart() {
        // The seeking flag stays up for the whole drag until onStop clears it.
        RecordPlayer.getInstance().seeking = true;
    }

    @Override
    public void onStop(int progress) {
        RecordPlayer.getInstance().seeking = false;
        RecordPlayer.getInstance().progressListener = null;
        RecordPlayer.getInstance().progressListener = callback;
        PlayActivity ac = activity;
        if (RecordPlayer.getInstance().isCurrentRecord(ac.currentRecord)) {
            if (RecordPlayer.getInstance().isPlayingNow()) {
                RecordPlayer.getInstance().seekTo(progress);
            } else {
                if (RecordPlayer.getInstance().status == RecordPlayer.Status.PAUSE) {
                    RecordPlayer.getInstance().resume(progress);
                    ac.toggleButton.setImageResource(R.mipmap.but_stop_play);
                } else {
                    RecordPlayer.getInstance().play(ac.currentRecord, progress, null, com.applovin.exoplayer2.RestartPlaybackCallback.OooO0oO);
                    ac.toggleButton.setImageResource(R.mipmap.but_stop_play);
                }
            }
        } else {
            // A different record is loaded, so playback starts from the chosen offset with a
            // LoadTask built from this listener and 2.
            RecordPlayer.getInstance().play(ac.currentRecord, progress, new LoadTask(this, 2), androidx.constraintlayout.core.state.OooOO0O_2.OooO);
            ac.toggleButton.setImageResource(R.mipmap.but_stop_play);
        }
        // progress / 1000 truncates before formatting, so for example 65500 becomes 65.
        ac.currentTimeText.setText(ac.formatTime(progress / 1000));
        ac.toggleButton.setImageResource(R.mipmap.but_stop_play);
    }

    @Override
    public void onMove() {
    }

    public PlayProgressListener(PlayActivity act, Action3 cb) {
        activity = act;
        callback = cb;
    }
}
