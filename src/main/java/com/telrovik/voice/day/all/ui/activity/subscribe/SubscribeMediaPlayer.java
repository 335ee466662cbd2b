/*
 * Wraps MediaPlayer with a numeric state field and guards, so calls made in the wrong state are
 * skipped or their exceptions swallowed instead of thrown. openVideo resets the player and
 * synchronously prepares a local file. start, pause, seekTo and setVolume check the state first,
 * and start and pause report to an optional PlaybackCallback. States used are 1 after reset or
 * release, 2 after prepare, 4 after start, 5 after pause, and 6 after completion, which the
 * completion listener sets.
 */
package com.telrovik.voice.day.all.ui.activity.subscribe;

import util.Strings;

import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import java.io.File;

public final class SubscribeMediaPlayer extends MediaPlayer{
    public int playerState=1;
    public PlaybackCallback callback=null;
    /**
     * Starts true and returns to true after a completion; while it is set, start() first seeks to
     * 0.
     */
    public boolean rewindPending=true;

    public final void openVideo(String videoPathname, SurfaceHolder surfaceHolder) {
        // An empty path, a missing file or an unreadable file leaves the player untouched.
        if (TextUtils.isEmpty(videoPathname)) {
            return;
        } else {
            File videoFile = new File(videoPathname);
            if (videoFile.exists()) {
                if (videoFile.canRead()) {
                    // reset() returns early while the state is still 1, as on a new player, so
                    // only a player that has left state 1 is actually reset.
                    this.reset();
                    if (surfaceHolder != null) {
                        this.setDisplay(surfaceHolder);
                    }
                    this.playerState = 1;

                    try {
                        this.setDataSource(videoPathname);
                        // prepare() runs synchronously here; if setting the data source or
                        // preparing throws, the exception is swallowed and the state is not
                        // advanced to 2.
                        this.prepare();
                        this.playerState = 2;
                    } catch (Exception e) {
                    }

                    this.setOnPreparedListener(new VideoPreparedListener(this));
                    this.setOnCompletionListener(new MediaCompletionListener(this));
                }
            }
        }
    }

    @Override
    public final boolean isPlaying() {
        try {
            return super.isPlaying();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final void pause() {
        boolean playable = Strings.isPlayableState(this.playerState);
        if (!(playable || this.playerState == 3)) {
            return;
        }

        try {
            super.pause();
            if (callback != null) {
                callback.onPause();
                this.playerState = 5;
            }
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public final void release() {
        // A second release is skipped because state 1 is checked first; after a release the
        // callback is dropped.
        if (this.playerState == 1) {
            return;
        }

        try {
            super.release();
            callback = null;
            this.playerState = 1;
        } catch (Exception e) {
        }
    }

    @Override
    public final void reset() {
        if (this.playerState == 1) {
            return;
        }

        try {
            super.reset();
            if (callback != null) {
                callback.onPause();
                this.playerState = 1;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void seekTo(int i) {
        boolean playable = Strings.isPlayableState(this.playerState);
        if (!playable) {
            return;
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Mode 3 is MediaPlayer.SEEK_CLOSEST, which seeks to the exact position rather
                // than a nearby sync frame; this overload exists only from API 26.
                super.seekTo((long) i, 3);
            } else {
                super.seekTo(i);
            }

            this.rewindPending = false;
        } catch (Exception e) {

        }
    }

    @Override
    public final void setVolume(float left, float right) {
        boolean playable = Strings.isPlayableState(this.playerState);
        if (!playable) {
            return;
        }

        try {
            super.setVolume(left, right);
        } catch (Exception e) {
        }
    }

    @Override
    public final void start() {
        boolean playable = Strings.isPlayableState(this.playerState);
        if (!(playable || this.playerState == 3)) {
            return;
        }

        try {
            // After a completion this seek makes a replay start from 0; the flag is cleared even
            // if the guarded seek was skipped.
            if (this.rewindPending) {
                this.seekTo(0);
                this.rewindPending = false;
            }

            super.start();
            if (callback != null) {
                callback.onStart();
            }

            this.playerState = 4;
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public final int getCurrentPosition() {
        try {
            return super.getCurrentPosition();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public final int getDuration() {
        try {
            return super.getDuration();
        } catch (Exception e) {
            // Returns 1, not 0, on failure, so a progress ratio built with getCurrentPosition,
            // which falls back to 0, gives 0/1 = 0 instead of dividing by zero.
            return 1;
        }
    }

    /**
     * SubscribeMediaPlayer 回调接口
     */
    public interface PlaybackCallback {
        void refreshPlayback();
        void onComplete();
        void onPause();
        void onStart();
    }
}
