/*
 * Shared MediaPlayer error listener that returns false on both paths, so errors stay unhandled and
 * MediaPlayer then calls its completion listener.
 */
package app.callbacks;

import android.media.MediaPlayer;

import com.common.livelibs.services.SyncDataService;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public static final PlayerErrorListener INSTANCE = new PlayerErrorListener();


    @Override
    public final boolean onError( MediaPlayer mp, int what, int extra) {
        if (SyncDataService.loggingEnabled) {
            return false;
        }
        return false;
    }
}
