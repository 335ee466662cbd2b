/*
 * Handles the end of ad video playback. It shows the replay overlay of the owning
 * CustomAdMediaView when the player has stopped, then runs the view's optional completion action.
 */
package app.ads.video;

import android.media.MediaPlayer;
import android.view.View;

import com.telrovik.voice.day.all.statistics.utils.CustomAdMediaView;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;

import app.codec.LongEncoder;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final CustomAdMediaView videoView;

    public VideoCompletionListener(CustomAdMediaView customAdMediaView) {
        this.videoView = customAdMediaView;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        CustomAdMediaView customAdMediaView = this.videoView;
        int i = CustomAdMediaView.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(customAdMediaView, LongEncoder.encode(-7054507767032L));
        try {
            // isPlaying can throw when the player is in an invalid state; the catch still shows
            // the replay overlay, so replay stays available.
            if (!mediaPlayer.isPlaying()) {
                customAdMediaView.replayContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            customAdMediaView.replayContainer.setVisibility(View.VISIBLE);
        }
        // The completion action runs whether or not the overlay was shown.
        Action0 action0 = customAdMediaView.completeListener;
        if (action0 != null) {
            action0.call();
        }
    }
}
