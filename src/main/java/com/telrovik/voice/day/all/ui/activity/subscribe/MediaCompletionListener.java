/*
 * Marks the wrapped player as finished (state 6), tells its playback callback if one is set, and
 * flags a rewind so the next start() plays from the beginning.
 */
package com.telrovik.voice.day.all.ui.activity.subscribe;

import android.media.MediaPlayer;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SubscribeMediaPlayer player;

    public MediaCompletionListener(SubscribeMediaPlayer player) {
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        player.playerState = 6;
        if (player.callback != null) {
            player.callback.onComplete();
        }

        player.rewindPending = true;
    }
}
