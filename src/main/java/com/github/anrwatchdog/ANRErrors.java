package com.github.anrwatchdog;

/**
 * Bridge to the anrwatchdog library's ANRError factories, which are package-private there: the
 * app's own watchdog (app.anr.AnrWatchDog) builds its errors through these.
 */
public final class ANRErrors {
    private ANRErrors() {
    }

    /** An error holding the stack of the main thread and, unless onlyMainThread, of threads named with prefix. */
    public static ANRError New(long duration, String prefix, boolean onlyMainThread) {
        return ANRError.New(duration, prefix, onlyMainThread);
    }

    /** An error holding the stack of the main thread only. */
    public static ANRError NewMainOnly(long duration) {
        return ANRError.NewMainOnly(duration);
    }
}
