/*
 * Wraps one target object and exposes it as an Action0, a p.a hook, a CheckedRunnable, a Predicate
 * and a Firebase success listener. Each method casts the target to its own type: VttPlayActivity,
 * Closeable, AdFormat or FirebaseMessaging. An instance therefore works only through the
 * interfaces that match the object it was built with, and a mismatch throws ClassCastException.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.callbacks.a;
import com.applovin.exoplayer2.callbacks.b;
import com.applovin.exoplayer2.l.p;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;
import com.google.firebase.messaging.oo000o_2;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.play.VttPlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.fi.CheckedRunnable;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface;

import java.io.Closeable;
import java.io.IOException;
import java.util.Objects;

public final class o00000_2 implements p.a, OnSuccessListener, Action0, CheckedRunnable, Predicate {
    public final Object OooO00o;

    public o00000_2(Object target) {
        this.OooO00o = target;
    }

    @Override // com.telrovik.voice.day.all.statistics.utils.action.Action0
    public final void call() {
        VttPlayActivity vttPlayActivity = (VttPlayActivity) this.OooO00o;
        int i = VttPlayActivity.DEFAULT_LINE;
        // Throws NullPointerException on a null target before the speed is read and applied to
        // RecordPlayer.
        Objects.requireNonNull(vttPlayActivity);
        RecordPlayer.getInstance().setSpeed(vttPlayActivity.playbackSpeed);
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object listener) {
        a.Oooo0OO((b.a) this.OooO00o, (b) listener);
    }

    @Override // com.smaato.sdk.core.util.fi.CheckedRunnable
    public final void run() throws IOException {
        ((Closeable) this.OooO00o).close();
    }

    @Override // com.smaato.sdk.core.util.fi.Predicate
    public final boolean test(Object module) {
        // Matches a module against the stored ad format through RewardedAdModuleInterface.OooO00o
        // and returns that result unchanged.
        return RewardedAdModuleInterface.OooO00o((AdFormat) this.OooO00o, (AdPresenterModuleInterface) module);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.OooO00o;
        CloudMessage cloudMessage = (CloudMessage) result;
        Store store = FirebaseMessaging.OooOOOo;
        Objects.requireNonNull(firebaseMessaging);
        // A null message is ignored. For a non-null one, its Intent is handed to oo000o_2.OooO00o
        // before the next request is made.
        if (cloudMessage != null) {
            oo000o_2.OooO00o(cloudMessage.getIntent());
            // The listener registered here is a new instance of this class around the same
            // messaging object, so the proxied-data result comes back into this same onSuccess on
            // executor OooO0oo.
            firebaseMessaging.OooO0o0.OooO0OO.getProxiedNotificationData().addOnSuccessListener(firebaseMessaging.OooO0oo, new o00000_2(firebaseMessaging));
        }
    }
}
