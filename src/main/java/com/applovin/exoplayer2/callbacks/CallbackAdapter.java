/*
 * Bundles two captured objects and an integer selector into one object that serves as a
 * parse-result consumer, a result listener and an activity-created hook. Each of these forwards to
 * a static helper, with the captured objects cast to that helper's types. Only accept and invoke
 * read the kind selector; onActivityCreated ignores it. The casts happen at call time, so a wrong
 * pairing of target, payload and kind shows up as a ClassCastException when the callback fires,
 * not when the object is built.
 */
package com.applovin.exoplayer2.callbacks;

import android.app.Activity;

import com.applovin.exoplayer2.callbacks.a;
import com.applovin.exoplayer2.callbacks.b;
import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.l.p;
import com.applovin.impl.mediation.debugger.ui.a.d;
import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VastTreeParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class CallbackAdapter implements p.a, com.applovin.impl.sdk.utils.b.a_2, NonNullConsumer {
    /**
     * Picks the branch in accept and invoke; each method sends any value it does not list to its
     * default case.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public CallbackAdapter(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void accept(Object value) {
        // Only 3 reaches the VAST tree parser; every other kind, including 0, goes to the wrapper
        // parser, so kind 0 means different things here and in invoke.
        switch (this.kind) {
            case 3:
                VastTreeParser.OooO0O0((List) target, (List) payload, (ParseResult) value);
                return;
            default:
                WrapperParser.OooO0O0((Wrapper.Builder) target, (List) payload, (ParseResult) value);
                return;
        }
    }

    @Override
    public final void invoke(Object result) {
        switch (this.kind) {
            // Kind 0 expects payload to be an Exception; any other kind expects it to be the other
            // helper type, and a mismatch throws ClassCastException.
            case 0:
                a.Oooo0oo((b.a) target, (Exception) payload, (b) result);
                return;
            default:
                a.OooooOO((b.a) target, (e) payload, (b) result);
                return;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        // The incoming Activity is cast to the debugger detail screen type, so this hook only
        // works for callbacks delivered with that activity.
        d.OooO00o((com.applovin.impl.mediation.debugger.b.a.a_2) target, (o) payload, (MaxDebuggerAdUnitDetailActivity) activity);
    }
}
