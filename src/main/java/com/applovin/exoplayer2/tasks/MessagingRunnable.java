/*
 * Packs one deferred call into a Runnable. The opcode fixed at construction selects the static
 * helper or inline block that run() executes, and target and argument are cast to the types that
 * branch expects. Opcodes 0 to 4 have their own branches, and every other value, negative ones
 * included, falls to the default native-ad branch.
 */
package com.applovin.exoplayer2.tasks;

import android.content.Context;

import com.applovin.exoplayer2.tasks.g;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;
import com.inmobi.media.g6;
import com.ironsource.sdk.controller.v;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.NativeAdResponse;
import com.smaato.sdk.nativead.repository.NativeAdRepository;

import java.util.Objects;

public final class MessagingRunnable implements Runnable {
    /**
     * Read only in run(). A target or argument of the wrong type for this opcode fails with
     * ClassCastException when run() executes, not at construction.
     */
    public final int opcode;
    public final Object target;
    public final Object argument;

    public MessagingRunnable(final Object target, final Object argument, final int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            default:
                NativeAdRepository.OooO0O0((Consumer) this.target, (NativeAdResponse) this.argument);
                break;
            case 0:
                g.a_2.OooO0o((g.a_2) this.target, (g) this.argument);
                break;
            case 1:
                final FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                final Store store = FirebaseMessaging.OooOOOo;
                // This check sits outside the try, so a null target makes run() itself throw
                // NullPointerException instead of failing the TaskCompletionSource.
                Objects.requireNonNull(firebaseMessaging);
                try {
                    // Any exception from OooO00o() is routed into the task, so code waiting on the
                    // task sees a failed task rather than an exception on this thread.
                    taskCompletionSource.setResult(firebaseMessaging.OooO00o());
                }
                catch (Exception ex) {
                    taskCompletionSource.setException(ex);
                }
                break;
            case 2:
                com.inmobi.ads.controllers.a_2.a((Context) this.target, (com.inmobi.ads.controllers.a_2) this.argument);
                break;
            case 3:
                g6.b((g6) this.target, (String) this.argument);
                break;
            case 4:
                final v controller = (v) this.target;
                final String s = (String) this.argument;
                controller.OoooOOO.a(new com.ironsource.sdk.controller.m.b(s, controller.r()).a());
                break;
        }
    }
}
