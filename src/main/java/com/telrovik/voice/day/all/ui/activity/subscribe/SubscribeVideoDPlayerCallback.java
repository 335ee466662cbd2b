/*
 * Playback callback for the D-variant activity, reached through the cover loader that created it.
 * Pause and completion show the loading layout, while start hides it along with the video surface
 * view.
 */
package com.telrovik.voice.day.all.ui.activity.subscribe;

import android.view.View;

public final class SubscribeVideoDPlayerCallback
                                            implements SubscribeMediaPlayer.PlaybackCallback {
    public final SubscribeCoverLoadCallback host;

    public SubscribeVideoDPlayerCallback(SubscribeCoverLoadCallback host) {
        this.host = host;
    }

    @Override
    public final void refreshPlayback() {
        // The loading progress is hidden and the preview image shown only on the first refresh,
        // because the cleared flag makes later calls skip this block.
        if (host.activity.initialized) {
            host.activity.initialized = false;
            host.activity.loadingProgress.setVisibility(View.GONE);
            host.activity.previewImage.setVisibility(View.VISIBLE);
        }

        // The video is started once, on the first refresh only, and the flag then stays cleared.
        if (host.activity.firstPlay) {
            SubscribeMediaPlayer player = host.activity.videoPlayer;
            if (player != null) {
                player.start();
            }
            host.activity.firstPlay = false;
        }

        SubscribeMediaPlayer player = host.activity.videoPlayer;
        if (player != null) {
            // Volume is reapplied on every refresh: 0 on both channels when muted, otherwise 1.
            float volumeValue = host.activity.isMuted ? 0.0f : 1.0f;
            player.setVolume(host.activity.isMuted ? 0.0f : 1.0f, volumeValue);
        }
    }

    @Override
    public final void onComplete() {
        host.activity.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPause() {
        host.activity.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStart() {
        host.activity.loadingLayout.setVisibility(View.GONE);
        host.activity.videoSurface.setVisibility(View.GONE);
    }
}
