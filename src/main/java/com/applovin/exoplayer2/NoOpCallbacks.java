package com.applovin.exoplayer2;

import com.telrovik.voice.day.all.statistics.utils.action.Action0;

/**
 * Shared callback instances; kind picks what call() does.
 */
public final class NoOpCallbacks implements Action0, com.applovin.exoplayer2.tasks.h.a_2 {
    /**
     * Dismiss of the record screen's save dialog without saving: the recording stays paused, and
     * the record button resumes it.
     */
    public static final NoOpCallbacks OooOO0 = new NoOpCallbacks(0);
    /** Kind 1: the player's shared DRM session reference, which holds nothing to release. */
    public static final NoOpCallbacks OooO0oO = new NoOpCallbacks(1);

    public final int kind;

    public NoOpCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void call() {
        switch (kind) {
            case 0:
                // Nothing to undo: no file was written and the recording goes on when resumed.
                break;
            default:
                break;
        }
    }

    @Override
    public final void release() {
    }
}
