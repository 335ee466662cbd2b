package playback;

import android.media.MediaPlayer;
import android.view.View;

import com.telrovik.voice.day.all.platform.custom.CustomAdMediaView;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;

/**
 * End of an ad video in the app's own ad page: shows the replay overlay and tells the page.
 */
public final class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
    public final CustomAdMediaView videoView;

    public PlayCompletionListener(CustomAdMediaView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        try {
            if (!mediaPlayer.isPlaying()) {
                videoView.getReplayContainer().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            videoView.getReplayContainer().setVisibility(View.VISIBLE);
        }
        Action0 action = videoView.getCompleteListener();
        if (action != null) {
            action.call();
        }
    }
}
