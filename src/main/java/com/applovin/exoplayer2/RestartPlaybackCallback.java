package com.applovin.exoplayer2;

import com.telrovik.voice.day.all.statistics.utils.action.Action0;

import app.concurrent.ActivityNavigator;

/**
 * Shared callback instances; kind picks what call() does. Kind 0 is the play screen's completion
 * callback: the recording starts again from the beginning.
 */
public final class RestartPlaybackCallback implements Action0 {
    public static final RestartPlaybackCallback OooO0oO = new RestartPlaybackCallback(0);

    public final int kind;

    public RestartPlaybackCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void call() {
        switch (kind) {
            case 0:
                ActivityNavigator.seekAndPlay(0);
                break;
            default:
                break;
        }
    }
}
