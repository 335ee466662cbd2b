package com.applovin.exoplayer2.e.i;

import com.telrovik.voice.day.all.platform.custom.rewarded.CloseRewardedDialog;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;

import app.concurrent.ActivityNavigator;

/**
 * Shared callback instances; kind picks what call() does. Kind 0 is the play screen's completion
 * callback: the recording starts again from the beginning.
 */
public final class OooO0OO_2 implements Action0, Action1 {
    public static final OooO0OO_2 OooO = new OooO0OO_2(0);
    /** The rewarded screen's give-up callback (ads area). */
    public static final OooO0OO_2 OooO0oo = new OooO0OO_2(1);

    public final int kind;

    public OooO0OO_2(int kind) {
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

    /**
     * Kind 1: a button of the rewarded screen's close dialog that only closes the dialog, so the
     * ad goes on playing.
     */
    @Override
    public final void call(Object dialog) {
        switch (kind) {
            case 1:
                ((CloseRewardedDialog) dialog).dismiss();
                break;
            default:
                break;
        }
    }
}
