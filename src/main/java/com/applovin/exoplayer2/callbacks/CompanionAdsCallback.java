/*
 * Holds two captured objects and passes them, cast to the expected types, to a static helper along
 * with the single callback argument: the companion-ads parse helper on accept, or a result helper
 * on invoke. Either method can be called on its own, and neither changes the fields after
 * construction.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.callbacks.a;
import com.applovin.exoplayer2.callbacks.b;
import com.applovin.exoplayer2.l.p;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class CompanionAdsCallback implements p.a, NonNullConsumer {
    public final Object target;
    public final Object payload;

    public CompanionAdsCallback(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void accept(Object value) {
        CompanionAdsParser.OooO0O0((List) target, (List) payload, (ParseResult) value);
    }

    @Override
    public final void invoke(Object result) {
        a.OoooOo0((b.a) target, (com.applovin.exoplayer2.g.a) payload, (b) result);
    }
}
