/*
 * Forwards two captured lists and each parse result to a companion parser helper on accept. On
 * invoke, it passes a listener and its paired value, with the result, to a result helper. Types
 * are checked only by the casts when a method runs.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.callbacks.a;
import com.applovin.exoplayer2.callbacks.b;
import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.l.p;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class ParseCallback implements p.a, NonNullConsumer {
    public final Object target;
    public final Object payload;

    public ParseCallback(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void accept(Object value) {
        CompanionParser.OooOO0((List) target, (List) payload, (ParseResult) value);
    }

    @Override
    public final void invoke(Object result) {
        a.OooOoo0((b.a) target, (e) payload, (b) result);
    }
}
