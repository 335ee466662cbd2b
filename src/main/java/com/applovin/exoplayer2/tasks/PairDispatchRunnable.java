/*
 * Defers one two-argument call in a Runnable. The opcode set at construction chooses the static
 * helper, and target and argument are cast to that helper's parameter types.
 */
package com.applovin.exoplayer2.tasks;

import com.applovin.exoplayer2.tasks.g;
import com.inmobi.media.b8;
import com.inmobi.media.de;
import com.inmobi.media.gb;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.repository.NativeAdRepository;

public final class PairDispatchRunnable implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object argument;

    public PairDispatchRunnable(final Object target, final Object argument, final int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                g.a_2.OooO0Oo((g.a_2) this.target, (g) this.argument);
                break;
            case 1:
                com.inmobi.ads.controllers.a_2.c((com.inmobi.ads.controllers.a_2) this.target, (gb) this.argument);
                break;
            case 2:
                b8.a((b8) this.target, (de) this.argument);
                break;
            // Any opcode other than 0, 1 or 2, negative ones included, passes the
            // AdLoaderException to the Consumer through the native-ad repository helper.
            default:
                NativeAdRepository.OooO0Oo((Consumer) this.target, (AdLoaderException) this.argument);
                break;
        }
    }
}
