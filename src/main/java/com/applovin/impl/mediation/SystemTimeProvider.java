package com.applovin.impl.mediation;

/**
 * Clock helper: the current wall-clock time in milliseconds.
 */
public final class SystemTimeProvider {
    private SystemTimeProvider() {
    }

    public static long OooO00o() {
        return System.currentTimeMillis();
    }
}
