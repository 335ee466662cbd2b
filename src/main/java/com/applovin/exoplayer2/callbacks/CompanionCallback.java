/*
 * Carries two captured objects and passes them with each incoming value to a static helper. On
 * accept, target must be a companion builder and payload a list, and the parse result goes to the
 * companion parser. On invoke, target must be a listener, and the pair goes to a result helper;
 * any other types throw ClassCastException at call time.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.callbacks.a;
import com.applovin.exoplayer2.callbacks.b;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.l.p;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class CompanionCallback implements p.a, NonNullConsumer {
    public final Object target;
    public final Object payload;

    public CompanionCallback(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void accept(Object value) {
        CompanionParser.OooO0OO((Companion.Builder) target, (List) payload, (ParseResult) value);
    }

    @Override
    public final void invoke(Object result) {
        a.Ooooo0o((b.a) target, (m) payload, (b) result);
    }
}
