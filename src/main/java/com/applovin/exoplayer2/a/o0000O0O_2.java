/*
 * Holds two objects and an int tag. invoke() always forwards the first object and a listener to a
 * helper, and the tag chooses which one: tag 0 casts the second object to Exception, and any other
 * tag casts it to e. accept() ignores the tag and always passes the pair to the wrapper parser.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.callbacks.a;
import com.applovin.exoplayer2.callbacks.b;
import com.applovin.exoplayer2.l.p;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class o0000O0O_2 implements p.a, NonNullConsumer {
    public final int OooO00o;
    public final Object OooO0o;
    public final Object OooO0oO;

    public o0000O0O_2(Object first, Object second, int type) {
        this.OooO00o = type;
        this.OooO0o = first;
        this.OooO0oO = second;
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public final void accept(Object result) {
        WrapperParser.OooO0OO((Wrapper.Builder) this.OooO0o, (List) this.OooO0oO, (ParseResult) result);
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object listener) {
        int type = this.OooO00o;
        Object argument = this.OooO0oO;
        Object eventTime = this.OooO0o;
        // The tag must match the real type of the second object. Otherwise its cast throws
        // ClassCastException before anything is forwarded.
        switch (type) {
            case 0:
                a.OooOO0((b.a) eventTime, (Exception) argument, (b) listener);
                return;
            default:
                a.OooOOO((b.a) eventTime, (e) argument, (b) listener);
                return;
        }
    }
}
