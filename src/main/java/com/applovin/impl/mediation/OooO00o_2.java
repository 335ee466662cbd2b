package com.applovin.impl.mediation;

/**
 * Clock helper: the current wall-clock time in milliseconds.
 */
public final class OooO00o_2 {
    private OooO00o_2() {
    }

    public static long OooO00o() {
        return System.currentTimeMillis();
    }
}
