/*
 * Runs when the MediaPlayer finishes preparing. It sets playerState to 3, turns looping off and
 * keeps the screen on, shows the first frame, and then lets the page refresh through its callback
 * if one is set.
 */
package com.telrovik.voice.day.all.ui.activity.subscribe;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SubscribeMediaPlayer player;

    public VideoPreparedListener(SubscribeMediaPlayer player){
        this.player=player;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        player.playerState = 3;
        player.setLooping(false);
        player.setScreenOnWhilePlaying(true);
        // Start and immediately pause so the first frame is shown
        player.start();
        player.pause();
        // refreshPlayback is what starts playback on the page. Without a callback, the video stays
        // paused on its first frame.
        SubscribeMediaPlayer.PlaybackCallback callback = player.callback;
        if (callback != null) {
            player.getDuration();
            callback.refreshPlayback();
        }
    }
}
