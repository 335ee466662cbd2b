/*
 * When playback completes, posts a FullVungleLoadTask of type 1 for the service onto the service's
 * callbackHandler, so that work runs through the handler rather than inside the MediaPlayer
 * callback.
 */
package app.callbacks;

import android.media.MediaPlayer;

import com.applovin.exoplayer2.ui.FullVungleLoadTask;
import com.common.livelibs.services.SyncDataService;

public final class SyncCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SyncDataService service;

    public SyncCompletionListener(SyncDataService service) {
        this.service = service;
    }


    @Override
    public final void onCompletion(MediaPlayer mp) {
        SyncDataService syncDataService = this.service;
        syncDataService.callbackHandler.post(new FullVungleLoadTask(syncDataService, 1));
    }
}
