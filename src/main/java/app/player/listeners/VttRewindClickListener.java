/*
 * Click listener with two behaviors chosen by kind. Kind 0 treats target as a VttPlayActivity and
 * argument as its Action3; it steps playback back 5000 ms and brings RecordPlayer in line with the
 * new position. Any other kind passes target, argument and the clicked view to
 * StaticImageAdContentView.OooO0O0.
 */
package app.player.listeners;

import app.controller.CallbackDispatcher;

import android.view.View;

import com.applovin.exoplayer2.RestartPlaybackCallback;
import com.google.firebase.messaging.ActionCallbackDispatcher;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action3;
import com.telrovik.voice.day.all.ui.activity.play.VttPlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

public final class VttRewindClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Arguments come in the order target, extra argument, kind. Callers must pair kind with
     * matching types, or the casts fail when the view is clicked.
     */
    public VttRewindClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    VttPlayActivity activity = (VttPlayActivity) target;
                    Action3 action = (Action3) argument;
                    // step back five seconds, never before the start
                    int i = activity.progressView.getProgress() - 5000;
                    // Worked example: progress 3000 gives -2000, clamped to 0; progress 12000
                    // becomes 7000. There is no wrap-around in this direction.
                    activity.progressView.setProgress(Math.max(i, 0));
                    // Like the forward button, this seeks while playing, resumes from the new
                    // position when paused, and otherwise starts fresh.
                    if (RecordPlayer.getInstance().isCurrentRecord(activity.record)) {
                        if (RecordPlayer.getInstance().isPlayingNow()) {
                            RecordPlayer.getInstance().seekTo(activity.progressView.getProgress());
                        } else if (RecordPlayer.getInstance().status == RecordPlayer.Status.PAUSE) {
                            RecordPlayer.getInstance().resume(activity.progressView.getProgress());
                        } else {
                            RecordPlayer.getInstance().progressListener = null;
                            RecordPlayer.getInstance().progressListener = action;
                            RecordPlayer.getInstance()
                                    .play(activity.record, activity.progressView.getProgress(),
                                    new CallbackDispatcher(activity, 4), RestartPlaybackCallback.OooO0oO);
                        }
                    } else {
                        RecordPlayer.getInstance().progressListener = null;
                        // When switching records, this path passes an ActionCallbackDispatcher
                        // with 3, where the same-record branch passes a CallbackDispatcher with 4.
                        RecordPlayer.getInstance().stopPlayback();
                        RecordPlayer.getInstance().progressListener = action;
                        RecordPlayer.getInstance()
                                .play(activity.record, activity.progressView.getProgress(),
                                new ActionCallbackDispatcher(activity, 3), RestartPlaybackCallback.OooO0oO);
                    }
                    // The stop-play icon is set on every kind 0 path, including after a plain
                    // seek.
                    activity.playButton.setImageResource(R.mipmap.but_stop_play);
                    return;
                }
            default:
                StaticImageAdContentView.OooO0O0((StaticImageAdContentView) target, (View.OnClickListener) argument,
                        view);
                return;
        }
    }
}
