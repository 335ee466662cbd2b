package util;

/**
 * Small shared checks. The player states are those of SubscribeMediaPlayer: 1 idle or released,
 * 2 prepared, 3 preparing, 4 started, 5 paused, 6 completed.
 */
public final class Strings {
    private Strings() {
    }

    /** True when the player holds a prepared source: prepared, started, paused or completed. */
    public static boolean isPlayableState(int state) {
        return state == 2 || state == 4 || state == 5 || state == 6;
    }
}
