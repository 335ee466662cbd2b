package androidx.constraintlayout.core.state;

import com.telrovik.voice.day.all.statistics.utils.action.Action0;

import app.concurrent.ActivityNavigator;

/**
 * Shared callback instances; kind picks what call() does. Kind 0 is the play screen's completion
 * callback: the recording starts again from the beginning.
 */
public final class OooOO0O_2 implements Action0 {
    public static final OooOO0O_2 OooO = new OooOO0O_2(0);
    /** Dismiss of the trim screen's save dialog without saving: the edit stays as it is. */
    public static final OooOO0O_2 OooO0oo = new OooOO0O_2(1);

    public final int kind;

    public OooOO0O_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void call() {
        switch (kind) {
            case 0:
                ActivityNavigator.seekAndPlay(0);
                break;
            case 1:
                // Nothing was written, so there is nothing to undo.
                break;
            default:
                break;
        }
    }
}
