/*
 * Process-wide MediaPlayer subclass that plays one Record at a time and tracks a Status of its own
 * beside the platform player's state. play resets the player, sets the record's local path as the
 * data source and prepares it asynchronously, and a RecordPlaybackListener built with the seek
 * position and both callbacks takes over once preparation finishes. pause, onlyPause, resume and
 * setSpeed check Status first, so a call made in the wrong state is ignored. ProgressRunnable
 * posts message 1 every 50 ms while playing and not seeking, and ProgressHandler then reads
 * position and duration on the main thread and passes them to progressListener. release clears the
 * singleton, so the next getInstance builds a fresh player.
 */
package com.telrovik.voice.day.all.ui.fragment.listen.utils;

import app.ads5.BannerCustomCallback;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action3;

import java.io.IOException;

import app.events.RecordPlaybackListener;

public final class RecordPlayer extends MediaPlayer {
    public static RecordPlayer instance;

    public Record currentRecord;

    public Thread progressThread;

    public ProgressHandler progressHandler;

    public Action3<Record, Integer, Integer> progressListener;

    public int currentPosition;

    public int duration;

    /**
     * While true, progress messages and the completion callback are both suppressed.
     */
    public boolean seeking = false;

    public RecordPlayer.Status status;

    public RecordPlayer() {
        this.status = RecordPlayer.Status.NO_READY;
        // The handler is bound to the main looper, so progressListener runs on the UI thread even
        // though the progress loop runs on another thread.
        this.progressHandler = new ProgressHandler(this, Looper.getMainLooper());
    }

    public static RecordPlayer getInstance() {
        if (instance == null) {
            synchronized (RecordPlayer.class) {
                if (instance == null) {
                    instance = new RecordPlayer();
                }
            }
        }

        return instance;
    }

    /**
     * Works only from PAUSE. It starts the player and then seeks, and if either call throws it
     * falls back to replaying the current record from seekProgress with a BannerCustomCallback as
     * the completion callback.
     */
    public final void resume(int seekProgress) {
        if (this.status != RecordPlayer.Status.PAUSE) {
            return;
        }

        try {
            instance.start();
            instance.seekTo(seekProgress);
            this.status = RecordPlayer.Status.PLAYING;
        } catch (Exception e) {
            e.printStackTrace();
            play(this.currentRecord, seekProgress, null, new BannerCustomCallback(this));
        }
    }

    /**
     * A pause through the plain player call is tracked too, so a later resume finds PAUSE. Only a
     * started player is paused; in any other state the platform player would refuse the call.
     */
    @Override
    public final void pause() throws IllegalStateException {
        if (this.status == RecordPlayer.Status.PLAYING) {
            super.pause();
            this.status = RecordPlayer.Status.PAUSE;
        }
    }

    public final void onlyPause() {
        if (this.isPlayingNow()) {
            // This calls the overridden pause, which already records PAUSE, so the assignment
            // below repeats it.
            instance.pause();
            this.status = RecordPlayer.Status.PAUSE;
        }
    }

    /**
     * Returns false unless the player is PLAYING or PAUSE, or when the platform rejects the
     * parameters. A paused player does not stay paused: onlyPause does nothing because its status
     * is not PLAYING, and resume then starts it at the current position.
     */
    public final boolean setSpeed(float speed) {
        if (this.status != Status.PLAYING && this.status != Status.PAUSE) {
            return false;
        }

        try {
            PlaybackParams pp = new PlaybackParams();
            pp.setSpeed(speed);
            instance.setPlaybackParams(pp);
            instance.onlyPause();
            instance.resume(instance.getCurrentPosition());
            return true;
        } catch (IllegalArgumentException | IllegalStateException e) {
            return false;
        }
    }

    public final void play(Record record, int seekProgress, Action0 progressCallback, Action0 completeCallback) {
        // Setting the record first makes isCurrentRecord true while the file is still preparing.
        this.currentRecord = record;
        if (instance.isPlayingNow()) {
            instance.stop();
            this.status = RecordPlayer.Status.STOP;
        }

        try {
            // reset is needed to return the native player to its idle state before a new data
            // source can be set; errors from it are only logged.
            instance.reset();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            instance.setDataSource(record.getLocalPath());
            // PREPARING is set before the prepared listener is attached, so no pause, resume or
            // speed call acts while preparation runs.
            this.status = Status.PREPARING;
            instance.setOnPreparedListener(new RecordPlaybackListener(this, seekProgress, progressCallback, completeCallback));

            try {
                instance.prepareAsync();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                // If prepareAsync is refused, the status drops to NO_READY so the rest of the
                // player treats it as unusable.
                this.status = RecordPlayer.Status.NO_READY;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void stopPlayback() {
        try {
            // Status is set before the stop call, so it reads STOP even when stop throws.
            this.status = RecordPlayer.Status.STOP;
            if (instance != null) {
                instance.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void release() {
        // The native player is stopped while it is playing and then released; in any case the
        // singleton is dropped so the next getInstance builds a new one.
        if (this.isPlayingNow()) {
            instance.stop();
        }
        super.release();
        this.status = RecordPlayer.Status.NO_READY;
        this.currentRecord = null;
        instance = null;
    }

    public final boolean isCurrentRecord(Record record) {
        // The check compares object identity, so a Record that is equal but a different object,
        // for example one read back from an Intent, does not count as current.
        return instance != null && record == this.currentRecord;
    }

    public final boolean isPlayingNow() {
        try {
            // Status, the singleton and the native state must all agree; an exception from
            // isPlaying in an invalid native state reads as not playing.
            return instance != null && this.status == RecordPlayer.Status.PLAYING && instance.isPlaying();
        } catch (Exception e) {
            return false;
        }

    }

    public static final class ProgressRunnable implements Runnable {
        private final RecordPlayer recordPlayer;

        @Override
        public void run() {
            try {
                // The loop ends once release clears the singleton. An interrupt during sleep
                // throws, which also ends the thread.
                while (instance != null) {
                    Thread.sleep(50L);
                    if (!this.recordPlayer.seeking && this.recordPlayer.status == Status.PLAYING) {
                        this.recordPlayer.progressHandler.sendEmptyMessage(1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        public ProgressRunnable(RecordPlayer recordPlayer) {
            this.recordPlayer = recordPlayer;
        }
    }

    public static final class CompletionListener implements OnCompletionListener {
        private final RecordPlayer recordPlayer;
        private final Action0 callback;

        @Override
        public void onCompletion(MediaPlayer mp) {
            // The callback fires only when it exists, no seek is in progress and the status is
            // PLAYING; this listener leaves the status unchanged.
            if (this.callback != null && !this.recordPlayer.seeking && this.recordPlayer.status == Status.PLAYING) {
                this.callback.call();
            }

        }

        public CompletionListener(RecordPlayer recordPlayer, Action0 callback) {
            this.recordPlayer = recordPlayer;
            this.callback = callback;
        }
    }

    public final class ProgressHandler extends Handler {
        private final RecordPlayer owner;

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only message 1, the code ProgressRunnable sends, is handled, and it is skipped if
            // the player was released before the message arrived.
            if (msg.what == 1 && instance != null) {
                this.owner.currentPosition = instance.getCurrentPosition();
                this.owner.duration = instance.getDuration();
                if (this.owner.progressListener != null) {
                    this.owner.progressListener.call(this.owner.currentRecord, this.owner.currentPosition, this.owner.duration);
                }
            }

        }

        public ProgressHandler(RecordPlayer owner, Looper looper) {
            super(looper);
            this.owner = owner;
        }
    }

    /**
     * Tracked apart from the native player's own state; NO_READY covers both a new player and one
     * whose preparation was refused.
     */
    public static enum Status {
        PLAYING,
        NO_READY,
        PAUSE,
        PREPARING,
        STOP
    }
}
