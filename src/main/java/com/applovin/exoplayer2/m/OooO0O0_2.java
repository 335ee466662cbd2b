/*
 * Holds a call as a Runnable, with the kind, the target and one argument fixed at construction.
 * When it runs, run() hands the target and argument to one static helper chosen by the kind.
 */
package com.applovin.exoplayer2.m;

import android.content.Context;
import android.content.Intent;

import com.smaato.sdk.core.util.Intents;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class OooO0O0_2 implements Runnable {
    public final int OooO00o;
    public final Object OooO0o;
    public final Object OooO0oO;

    public OooO0O0_2(Object target, Object argument, int kind) {
        this.OooO00o = kind;
        this.OooO0o = target;
        this.OooO0oO = argument;
    }

    @Override
    public final void run() {
        // Kind 0 and kind 1 are matched exactly, and every other value falls to the last branch.
        switch (this.OooO00o) {
            case 0:
                n.a_2.OooO0Oo((n.a_2) this.OooO0o, (com.applovin.exoplayer2.c.e) this.OooO0oO);
                return;
            case 1:
                Intents.OooO00o((Context) this.OooO0o, (Intent) this.OooO0oO);
                return;
            default:
                VastElementView.OooO0oO((VastElementView) this.OooO0o, (String) this.OooO0oO);
                return;
        }
    }
}
