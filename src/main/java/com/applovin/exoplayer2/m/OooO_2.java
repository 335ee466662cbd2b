/*
 * Binds a target and one argument to a kind, and run() passes them to one of four static helpers.
 * Kinds 0, 1 and 2 are matched exactly, and every other value calls g6.a with a string.
 */
package com.applovin.exoplayer2.m;

import com.inmobi.media.a1;
import com.inmobi.media.g6;
import com.inmobi.media.vc;

public final class OooO_2 implements Runnable {
    public final int OooO00o;
    public final Object OooO0o;
    public final Object OooO0oO;

    public OooO_2(Object target, Object argument, int kind) {
        this.OooO00o = kind;
        this.OooO0o = target;
        this.OooO0oO = argument;
    }

    @Override
    public final void run() {
        switch (this.OooO00o) {
            case 0:
                n.a_2.OooO00o((n.a_2) this.OooO0o, (Exception) this.OooO0oO);
                return;
            case 1:
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) this.OooO0o, (vc) this.OooO0oO);
                return;
            case 2:
                // The target is cast to com.inmobi.media.g and not to a1, and then given to a1's
                // static helper.
                a1.b((com.inmobi.media.g) this.OooO0o, (String) this.OooO0oO);
                return;
            default:
                g6.a((g6) this.OooO0o, (String) this.OooO0oO);
                return;
        }
    }
}
