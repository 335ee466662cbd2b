/*
 * Stores a target, one argument and a kind, so that a two-argument static call can be run later
 * through Runnable. Kind 0 or 1 picks a fixed helper, and any other kind runs the last one.
 */
package com.applovin.exoplayer2.m;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.h9;
import com.inmobi.media.k6;

import startup.Initializer;

public final class OooO0OO_2 implements Runnable {
    public final int OooO00o;
    public final Object OooO0o;
    public final Object OooO0oO;

    public OooO0OO_2(Object target, Object argument, int kind) {
        this.OooO00o = kind;
        this.OooO0o = target;
        this.OooO0oO = argument;
    }

    @Override
    public final void run() {
        // The casts depend on the kind, so a target of the wrong type fails only when run()
        // executes.
        switch (this.OooO00o) {
            case 0:
                n.a_2.OooO0o0((n.a_2) this.OooO0o, (com.applovin.exoplayer2.c.e) this.OooO0oO);
                return;
            case 1:
                InMobiBanner.a((InMobiBanner) this.OooO0o, (Initializer) this.OooO0oO);
                return;
            default:
                k6.a((k6) this.OooO0o, (h9) this.OooO0oO);
                return;
        }
    }
}
