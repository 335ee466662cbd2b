/*
 * Ties the D-variant activity's video player to its surface lifecycle. On creation it records the
 * holder and, if a video path is already known, lazily builds the player and its callback and
 * opens the video on this surface. On destruction it pauses, releases and drops the player.
 * Because the cover loader opens the video the same way once the file arrives, playback ends up on
 * the surface whichever of the two events comes first.
 */
package com.telrovik.voice.day.all.ui.activity.subscribe;

import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;

public final class SubscribeVideoDSurfaceCallback implements SurfaceHolder.Callback {
    public final SubscribeVideoDActivity activity;

    public SubscribeVideoDSurfaceCallback(SubscribeVideoDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        activity.surfaceHolder = holder;
        // With no path yet, only the holder is kept, and the cover loader later opens the video
        // using it.
        if (TextUtils.isEmpty(activity.videoPath)) {
            return;
        }
        if (activity.videoPlayer == null) {
            activity.videoPlayer = new SubscribeMediaPlayer();
        }
        if (activity.playerListener == null) {
            // This callback repeats the cover loader's logic: start hides the loading layout and
            // surface view, pause and completion show the loading layout, and a refresh clears
            // loading once, starts once and reapplies the mute volume.
            activity.playerListener = new SubscribeMediaPlayer.PlaybackCallback() {
                @Override
                public void onStart() {
                    activity.loadingLayout.setVisibility(View.GONE);
                    activity.videoSurface.setVisibility(View.GONE);
                }

                @Override
                public void onPause() {
                    activity.loadingLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void refreshPlayback() {
                    if (activity.initialized) {
                        activity.initialized = false;
                        activity.loadingProgress.setVisibility(View.GONE);
                        activity.previewImage.setVisibility(View.VISIBLE);
                    }

                    if (activity.firstPlay) {
                        SubscribeMediaPlayer player = activity.videoPlayer;
                        if (player != null) {
                            player.start();
                        }
                        activity.firstPlay = false;
                    }

                    SubscribeMediaPlayer player = activity.videoPlayer;
                    if (player != null) {
                        float volumeValue = activity.isMuted ? 0.0f : 1.0f;
                        player.setVolume(activity.isMuted ? 0.0f : 1.0f, volumeValue);
                    }
                }

                @Override
                public void onComplete() {
                    activity.loadingLayout.setVisibility(View.VISIBLE);
                }
            };
        }
        if (activity.videoPlayer != null) {
            activity.videoPlayer.callback = activity.playerListener;
            activity.videoPlayer.openVideo(activity.videoPath, activity.surfaceHolder);
        }
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        if (activity.videoPlayer != null) {
            // When the state allows it, pause() lets the callback show the loading layout before
            // release() drops the callback. Nulling the player makes the next surfaceCreated build
            // a fresh one, while the existing playerListener is kept and reused.
            activity.videoPlayer.pause();
            activity.videoPlayer.release();
            activity.videoPlayer = null;
        }
        activity.videoSurface.setVisibility(View.VISIBLE);
    }
}
