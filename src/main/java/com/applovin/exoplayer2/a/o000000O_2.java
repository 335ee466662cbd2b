/*
 * Binds one target object and an int tag, and exposes them through an Action0, a p.a listener hook
 * and a Firebase success listener. Only call() reads the tag. invoke() and onSuccess() always cast
 * the target to one fixed type. A creator must therefore pass a target that matches the interface
 * the instance will be used through, or the cast throws ClassCastException.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.callbacks.a;
import com.applovin.exoplayer2.callbacks.b;
import com.applovin.exoplayer2.l.p;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.ui.activity.play.VttPlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;

import java.util.Objects;

public final class o000000O_2 implements p.a, OnSuccessListener, Action0 {
    public final int OooO00o;
    public final Object OooO0o;

    public o000000O_2(Object target, int type) {
        this.OooO00o = type;
        this.OooO0o = target;
    }

    @Override // com.telrovik.voice.day.all.statistics.utils.action.Action0
    public final void call() {
        // Tag 2 closes the edit screen. Every other tag value falls to the default branch, which
        // assumes the target is a VttPlayActivity.
        switch (this.OooO00o) {
            case 2:
                ((EditActivity) this.OooO0o).finish();
                return;
            default:
                VttPlayActivity vttPlayActivity = (VttPlayActivity) this.OooO0o;
                int i = VttPlayActivity.DEFAULT_LINE;
                // Throws NullPointerException on a null target before playbackSpeed is read.
                Objects.requireNonNull(vttPlayActivity);
                // Copies the activity's current playbackSpeed into the shared RecordPlayer
                // singleton, so the player takes whatever speed the screen holds at the moment of
                // the call.
                RecordPlayer.getInstance().setSpeed(vttPlayActivity.playbackSpeed);
                return;
        }
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object listener) {
        a.OooOO0O((b.a) this.OooO0o, (b) listener);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.OooO0o;
        com.google.firebase.messaging.o00000OO_2 subscriber = (com.google.firebase.messaging.o00000OO_2) result;
        // The subscriber's OooO0o() runs only when OooO0oO.OooO0O0() on the messaging instance
        // returns true. Otherwise the success result is dropped with no further action.
        if (firebaseMessaging.OooO0oO.OooO0O0()) {
            subscriber.OooO0o();
        }
    }
}
