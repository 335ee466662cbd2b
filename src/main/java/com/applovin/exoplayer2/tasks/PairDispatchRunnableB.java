/*
 * Defers one call in a Runnable: opcode 0 runs the g.a_2 helper, and every other value runs v7.a.
 */
package com.applovin.exoplayer2.tasks;

import com.applovin.exoplayer2.tasks.g;
import com.inmobi.media.v7;
import com.inmobi.media.z1;

public final class PairDispatchRunnableB implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object argument;

    public PairDispatchRunnableB(final Object target, final Object argument, final int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            default:
                // Target is cast to z1 and argument to v7, and they are passed in that order, the
                // reverse of how most other branches pair the helper's class with the target.
                v7.a((z1) this.target, (v7) this.argument);
                break;
            case 0:
                g.a_2.OooO0o0((g.a_2) this.target, (g) this.argument);
                break;
        }
    }
}
