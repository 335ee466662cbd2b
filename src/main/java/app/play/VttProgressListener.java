/*
 * Handles seek-bar drags on VttPlayActivity against the shared RecordPlayer singleton, following
 * the same flow as PlayProgressListener. onStart sets the player's seeking flag. On release,
 * onStop clears the flag and installs callback as the progress listener. It then seeks if the
 * activity's record is already playing, resumes it from a pause, replays it otherwise, or starts a
 * different record with a VttProgressCallback. It ends by refreshing the time text and the play
 * button icon.
 */
package app.play;

import app.data.VttProgressCallback;

import com.applovin.exoplayer2.RestartPlaybackCallback;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action3;
import com.telrovik.voice.day.all.ui.activity.play.VttPlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.view.ProgressView;

import app.ads.video.EmptyCallback;

public final class VttProgressListener implements ProgressView.ProgressListener {
    public final VttPlayActivity activity;
    public final Action3 callback;

    @Override
    public void onStart() {
        RecordPlayer.getInstance().seeking = true;
    }

    @Override
    public void onStop(int progress) {
        RecordPlayer.getInstance().seeking = false;
        // The listener is cleared and at once replaced by callback, so after every release the
        // player reports to this activity's action.
        RecordPlayer.getInstance().progressListener = null;
        RecordPlayer.getInstance().progressListener = callback;
        VttPlayActivity ac = activity;
        if (RecordPlayer.getInstance().isCurrentRecord(ac.record)) {
            if (RecordPlayer.getInstance().isPlayingNow()) {
                RecordPlayer.getInstance().seekTo(progress);
            } else {
                // The record is current but not playing: a paused player resumes at the new
                // position, and any other status replays the record from that position.
                if (RecordPlayer.getInstance().status == RecordPlayer.Status.PAUSE) {
                    RecordPlayer.getInstance().resume(progress);
                    ac.playButton.setImageResource(R.mipmap.but_stop_play);
                } else {
                    RecordPlayer.getInstance().play(ac.record, progress, null, RestartPlaybackCallback.OooO0oO);
                    ac.playButton.setImageResource(R.mipmap.but_stop_play);
                }
            }
        } else {
            RecordPlayer.getInstance().play(ac.record, progress, new VttProgressCallback(this), EmptyCallback.INSTANCE);
            ac.playButton.setImageResource(R.mipmap.but_stop_play);
        }
        ac.timeText.setText(ac.formatTime(progress / 1000));
        ac.playButton.setImageResource(R.mipmap.but_stop_play);
    }

    @Override
    public void onMove() {
    }

    public VttProgressListener(VttPlayActivity act, Action3 cb) {
        activity = act;
        callback = cb;
    }
}
