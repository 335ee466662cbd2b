package com.applovin.exoplayer2.e.b;

import com.telrovik.voice.day.all.statistics.utils.action.Action0;

import app.concurrent.ActivityNavigator;

/**
 * Shared callback instances; kind picks what call() does. Kind 0 is the play screen's completion
 * callback: the recording starts again from the beginning.
 */
public final class OooO0O0_2 implements Action0 {
    public static final OooO0O0_2 OooOO0 = new OooO0O0_2(0);

    public final int kind;

    public OooO0O0_2(int kind) {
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
