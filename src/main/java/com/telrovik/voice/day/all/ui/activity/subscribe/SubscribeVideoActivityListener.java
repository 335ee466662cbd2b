/*
 * Mirrors player events onto the video subscription activity reached through the holder. Pause and
 * completion show the replay view, while start hides it along with the thumbnail.
 */
package com.telrovik.voice.day.all.ui.activity.subscribe;

import android.view.View;

public final class SubscribeVideoActivityListener
        implements SubscribeMediaPlayer.PlaybackCallback {
    public final SubscribeVideoActivity.ActivityHolder holder;

    public SubscribeVideoActivityListener(SubscribeVideoActivity.ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
        holder.activity.replayView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPause() {
        holder.activity.replayView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStart() {
        holder.activity.replayView.setVisibility(View.GONE);
        holder.activity.thumbnailView.setVisibility(View.GONE);
    }

    @Override
    public final void refreshPlayback() {
        // The loading bar is hidden and the play icon shown only on the first refresh after
        // loading, because the cleared flag makes later calls skip this block.
        if (holder.activity.isLoading) {
            holder.activity.isLoading = false;
            holder.activity.progressBar.setVisibility(View.GONE);
            holder.activity.playIcon.setVisibility(View.VISIBLE);
        }

        // The video is started once, on the first refresh only, and the flag then stays cleared.
        if (holder.activity.isFirstPlay) {
            SubscribeMediaPlayer player = holder.activity.videoPlayer;
            if (player != null) {
                player.start();
            }
            holder.activity.isFirstPlay = false;
        }

        SubscribeMediaPlayer player = holder.activity.videoPlayer;
        if (player != null) {
            // Volume is reapplied on every refresh: 0 on both channels when muted, otherwise 1.
            float left = holder.activity.isMuted ? 0.0f : 1.0f;
            player.setVolume(left, holder.activity.isMuted ? 0.0f : 1.0f);
        }
    }
}
