/*
 * Holds a target and an int tag. The tag chooses what call() and invoke() do, while then() always
 * relays a finished Task into a TaskCompletionSource held as the target. Each method casts the
 * same target to a different type, so an instance works only through the interfaces that fit what
 * it was built with. A wrong pairing fails with ClassCastException at the cast.
 */
package com.applovin.exoplayer2.a;

import androidx.fragment.app.Fragment;

import com.applovin.exoplayer2.callbacks.a;
import com.applovin.exoplayer2.callbacks.b;
import com.applovin.exoplayer2.l.p;
import com.github.dranorix.utils.action.MiddleAction0;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.ui.fragment.record.VTTFragment;
import com.smaato.sdk.core.flow.Action1;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class o000000_2 implements p.a, Continuation, Action0, Action1 {
    public final int OooO00o;
    public final Object OooO0o;

    public o000000_2(Object target, int type) {
        this.OooO00o = type;
        this.OooO0o = target;
    }

    @Override // com.telrovik.voice.day.all.statistics.utils.action.Action0
    public final void call() {
        // Tag 2 applies a PlayActivity's playback speed to RecordPlayer. Tag 3 sends a
        // VTTFragment's host activity to the subscription page. Any other tag runs a wrapped
        // MiddleAction0.
        switch (this.OooO00o) {
            case 2:
                PlayActivity playActivity = (PlayActivity) this.OooO0o;
                int i = PlayActivity.DEFAULT_FLAG;
                Objects.requireNonNull(playActivity);
                RecordPlayer.getInstance().setSpeed(playActivity.playbackSpeed);
                return;
            case 3:
                Fragment fragment = (VTTFragment) this.OooO0o;
                int i2 = VTTFragment.defaultValue;
                // getActivity() returns null once the fragment is detached, and that value is
                // passed on to openSubscribePage unchanged, together with the false flag and the
                // two string keys.
                com.telrovik.voice.day.all.utils.UserSubscribeHelper.openSubscribePage(fragment.getActivity(), false, "S_TOTEXT_SUB", "voice_to_text");
                return;
            default:
                ((MiddleAction0) this.OooO0o).call();
                return;
        }
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object value) {
        int type = this.OooO00o;
        Object target = this.OooO0o;
        // Tag 0 forwards to a.OooOooO. Any other tag treats the target as an AtomicReference and
        // overwrites it with the incoming value, so the reference ends up holding the most recent
        // value delivered.
        switch (type) {
            case 0:
                a.OooOooO((b.a) target, (b) value);
                return;
            default:
                ((AtomicReference) target).set(value);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.OooO0o;
        ExecutorService executor = executors.TaskExecutors.EXECUTOR;
        // The trySet* calls leave a source that is already completed as it is, instead of throwing
        // IllegalStateException as setResult or setException would.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
            return null;
        } else if (task.getException() != null) {
            taskCompletionSource.trySetException(task.getException());
            return null;
        } else {
            return null;
        }
    }
}
