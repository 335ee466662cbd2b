package playback;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.platform.custom.CustomAdMediaView;

/**
 * An ad video of the app's own ad page is ready: set the volume (silent while muted, otherwise
 * the music stream's level, at most 0.7) and the mute icon, then start.
 */
public final class PlayPreparedListener implements MediaPlayer.OnPreparedListener {
    public final CustomAdMediaView videoView;

    public PlayPreparedListener(CustomAdMediaView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        MediaPlayer player = videoView.getPlayer();
        if (videoView.getMute()) {
            if (player != null) {
                player.setVolume(0f, 0f);
            }
            videoView.getBtnMute().setImageResource(R.mipmap.ic_ad_muted);
        } else {
            AudioManager audio = (AudioManager) videoView.getContext().getSystemService(Context.AUDIO_SERVICE);
            float volume = audio == null ? 0.7f : audio.getStreamVolume(AudioManager.STREAM_MUSIC) / 10f;
            if (volume > 1f) {
                volume = 0.7f;
            }
            if (player != null) {
                player.setVolume(volume, volume);
            }
            videoView.getBtnMute().setImageResource(R.mipmap.ic_ad_unmuted);
        }
        mediaPlayer.start();
    }
}
