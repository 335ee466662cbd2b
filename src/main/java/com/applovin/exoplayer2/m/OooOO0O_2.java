/*
 * Same pattern as the other Runnables, but with two bound arguments. Kind 0 passes a v and an h to
 * the n.a_2 helper, and any other kind passes two strings to g6.b.
 */
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.v;
import com.inmobi.media.g6;

public final class OooOO0O_2 implements Runnable {
    public final int OooO00o;
    public final Object OooO0o;
    public final Object OooO0oO;
    /**
     * The second argument, given to the helper after OooO0oO.
     */
    public final Object OooO0oo;

    public OooOO0O_2(Object target, Object argument, Object secondArgument, int kind) {
        this.OooO00o = kind;
        this.OooO0o = target;
        this.OooO0oO = argument;
        this.OooO0oo = secondArgument;
    }

    @Override
    public final void run() {
        switch (this.OooO00o) {
            case 0:
                n.a_2.OooO0OO((n.a_2) this.OooO0o, (v) this.OooO0oO, (com.applovin.exoplayer2.c.h) this.OooO0oo);
                return;
            default:
                g6.b((g6) this.OooO0o, (String) this.OooO0oO, (String) this.OooO0oo);
                return;
        }
    }
}
