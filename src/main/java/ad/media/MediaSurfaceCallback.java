package ad.media;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.telrovik.voice.day.all.platform.custom.CustomAdMediaView;

/**
 * Hands the video surface of the app's own ad page to its player once the surface exists.
 */
public final class MediaSurfaceCallback implements SurfaceHolder.Callback {
    public final CustomAdMediaView view;

    public MediaSurfaceCallback(CustomAdMediaView view) {
        this.view = view;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        MediaPlayer player = view.getPlayer();
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
