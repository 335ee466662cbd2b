/*
 * Forwards two captured objects plus the callback argument to a static helper. accept expects an
 * inline builder and a list and hands them, with the parse result, to the inline parser. invoke
 * expects a listener and its paired value and passes the result to a result helper. No state
 * changes after construction.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.callbacks.a;
import com.applovin.exoplayer2.callbacks.b;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class InLineCallback implements p.a, NonNullConsumer {
    public final Object target;
    public final Object payload;

    public InLineCallback(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void accept(Object value) {
        InLineParser.OooO((InLine.Builder) target, (List) payload, (ParseResult) value);
    }

    @Override
    public final void invoke(Object result) {
        a.OooOOOo((b.a) target, (an.a) payload, (b) result);
    }
}
