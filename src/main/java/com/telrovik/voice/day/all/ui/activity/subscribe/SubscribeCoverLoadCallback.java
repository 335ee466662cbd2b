/*
 * Receives the loaded video file for the D-variant subscription activity and starts playback from
 * it, unless the activity is already finishing or destroyed. It stores the file path on the
 * activity, lazily creates the shared player and its callback, and opens the video on the
 * activity's current surface holder.
 */
package com.telrovik.voice.day.all.ui.activity.subscribe;

import loader.ResourceTarget;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public final class SubscribeCoverLoadCallback extends ResourceTarget<File> {
    public final SubscribeVideoDActivity activity;

    public SubscribeCoverLoadCallback(SubscribeVideoDActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(@NonNull Object resource) {
        File resourceStickerFile = (File) resource;
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            activity.videoContainer.setVisibility(View.VISIBLE);
            // The stored path lets the surface callback reopen the video once the surface exists,
            // because the holder may still be null here and openVideo then skips setDisplay.
            activity.videoPath = resourceStickerFile.getAbsolutePath();
            if (activity.videoPlayer == null) {
                activity.videoPlayer = new SubscribeMediaPlayer();
            }

            if (activity.playerListener == null) {
                activity.playerListener = new SubscribeVideoDPlayerCallback(this);
            }

            if (activity.videoPlayer != null) {
                activity.videoPlayer.callback = activity.playerListener;
                activity.videoPlayer.openVideo(activity.videoPath, activity.surfaceHolder);
            }
        }
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
