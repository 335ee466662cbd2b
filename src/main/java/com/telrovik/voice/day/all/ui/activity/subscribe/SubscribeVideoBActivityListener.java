/*
 * Mirrors player events onto the B-variant subscription activity reached through the holder. Pause
 * and completion show the replay layout, while start hides it along with the video cover.
 */
package com.telrovik.voice.day.all.ui.activity.subscribe;

import android.view.View;

public final class SubscribeVideoBActivityListener
        implements SubscribeMediaPlayer.PlaybackCallback {
    public final SubscribeVideoBActivity.ActivityHolder holder;

    public SubscribeVideoBActivityListener(SubscribeVideoBActivity.ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
        holder.activity.replayLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPause() {
        holder.activity.replayLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStart() {
        holder.activity.replayLayout.setVisibility(View.GONE);
        holder.activity.videoCover.setVisibility(View.GONE);
    }

    @Override
    public final void refreshPlayback() {
        // The loading bar is hidden and the play icon shown only on the first refresh after
        // loading, because the cleared flag makes later calls skip this block.
        if (holder.activity.showingLoading) {
            holder.activity.showingLoading = false;
            holder.activity.loadingBar.setVisibility(View.GONE);
            holder.activity.playingIcon.setVisibility(View.VISIBLE);
        }

        // The video is started once, on the first refresh only, and the flag then stays cleared.
        if (holder.activity.firstPlay) {
            SubscribeMediaPlayer player = holder.activity.videoPlayer;
            if (player != null) {
                player.start();
            }
            holder.activity.firstPlay = false;
        }

        SubscribeMediaPlayer player = holder.activity.videoPlayer;
        if (player != null) {
            // Volume is reapplied on every refresh: 0 on both channels when muted, otherwise 1.
            float volumeValue = holder.activity.isMuted ? 0.0f : 1.0f;
            player.setVolume(holder.activity.isMuted ? 0.0f : 1.0f, volumeValue);
        }
    }
}
