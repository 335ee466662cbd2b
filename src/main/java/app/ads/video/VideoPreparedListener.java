/*
 * Sets up audio once an ad video is ready, then starts it. A muted CustomAdMediaView gets zero
 * volume and the muted icon; otherwise the volume comes from the device music stream and the
 * unmuted icon is shown. The volume goes to the view's own player field, while start() runs on the
 * prepared player passed in.
 */
package app.ads.video;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.CustomAdMediaView;
import com.telrovik.voice.day.all.statistics.utils.L;

import app.codec.LongEncoder;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final CustomAdMediaView videoView;

    public VideoPreparedListener(CustomAdMediaView customAdMediaView) {
        this.videoView = customAdMediaView;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        CustomAdMediaView customAdMediaView = this.videoView;
        int i = CustomAdMediaView.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(customAdMediaView, LongEncoder.encode(-6994378224888L));
        boolean z = customAdMediaView.mute;
        if (z) {
            Object systemService = customAdMediaView.getContext().getSystemService(LongEncoder.encode(-6255643849976L));
            Intrinsics.checkNotNull(systemService, LongEncoder.encode(-6281413653752L));
            ((AudioManager) systemService).getStreamVolume(3);
            // A null player field skips the volume change, but playback still starts below.
            MediaPlayer mediaPlayer2 = customAdMediaView.player;
            if (mediaPlayer2 != null) {
                mediaPlayer2.setVolume(0.0f, 0.0f);
            }
            customAdMediaView.btnMute.setImageResource(R.mipmap.ic_ad_muted);
        } else {
            Object systemService2 = customAdMediaView.getContext().getSystemService(LongEncoder.encode(-6556291560696L));
            Intrinsics.checkNotNull(systemService2, LongEncoder.encode(-6582061364472L));
            // Stream 3 is STREAM_MUSIC, and its index divided by 10 becomes the gain. Index 7
            // gives 0.7 and index 0 gives silence, while any index above 10, such as 15 giving
            // 1.5, is replaced by 0.7.
            float streamVolume = ((float) ((AudioManager) systemService2).getStreamVolume(3)) / 10;
            float f = streamVolume > 1.0f ? 0.7f : streamVolume;
            L.log(LongEncoder.encode(-6856939271416L) + f);
            MediaPlayer mediaPlayer3 = customAdMediaView.player;
            if (mediaPlayer3 != null) {
                mediaPlayer3.setVolume(f, f);
            }
            customAdMediaView.btnMute.setImageResource(R.mipmap.ic_ad_unmuted);
        }
        mediaPlayer.start();
    }
}
