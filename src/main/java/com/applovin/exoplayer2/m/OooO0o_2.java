/*
 * Delays a static call that takes a target and one argument until run() is called. The kind picks
 * the helper: 0 goes to the n.a_2 callback, 1 passes an exit record to s0, and any other value
 * sets a bitmap on an image view.
 */
package com.applovin.exoplayer2.m;

import android.app.ApplicationExitInfo;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.inmobi.media.s0;
import com.smaato.sdk.nativead.repository.NativeAdRepository;

public final class OooO0o_2 implements Runnable {
    public final int OooO00o;
    public final Object OooO0o;
    public final Object OooO0oO;

    public OooO0o_2(Object target, Object argument, int kind) {
        this.OooO00o = kind;
        this.OooO0o = target;
        this.OooO0oO = argument;
    }

    @Override
    public final void run() {
        switch (this.OooO00o) {
            case 0:
                n.a_2.OooO0oo((n.a_2) this.OooO0o, (o) this.OooO0oO);
                return;
            case 1:
                s0.a((s0) this.OooO0o, (ApplicationExitInfo) this.OooO0oO);
                return;
            default:
                NativeAdRepository.OooO0o0((ImageView) this.OooO0o, (Bitmap) this.OooO0oO);
                return;
        }
    }
}
