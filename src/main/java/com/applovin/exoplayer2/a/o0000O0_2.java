/*
 * Holds two objects and an int tag, and exposes them through four callback shapes. The no-argument
 * invoke() reads them as a banner loader and its view. invoke(listener) reads them as the
 * arguments for a.OooOOo0. accept() uses the tag to choose a parser. apply() reads both objects as
 * checked functions. Only accept() reads the tag.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.callbacks.a;
import com.applovin.exoplayer2.callbacks.b;
import com.applovin.exoplayer2.l.p;
import com.applovin.exoplayer2.m.o;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class o0000O0_2 implements p.a, Action0, CheckedFunction, NonNullConsumer {
    public final int OooO00o;
    public final Object OooO0o;
    public final Object OooO0oO;

    public o0000O0_2(Object first, Object second, int type) {
        this.OooO00o = type;
        this.OooO0o = first;
        this.OooO0oO = second;
    }

    @Override // com.smaato.sdk.core.flow.Action0
    public final void invoke() {
        // The loader and the view are passed to BannerViewLoader.OooOo0O in that order.
        BannerViewLoader.OooOo0O((BannerViewLoader) this.OooO0o, (BannerView) this.OooO0oO);
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object listener) {
        a.OooOOo0((b.a) this.OooO0o, (o) this.OooO0oO, (b) listener);
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public final void accept(Object result) {
        // Tag 3 hands the parse result to the ad parser with an Ad.Builder. Any other tag hands it
        // to the in-line parser with an InLine.Builder. Both receive the stored list.
        switch (this.OooO00o) {
            case 3:
                AdParser.OooO0Oo((Ad.Builder) this.OooO0o, (List) this.OooO0oO, (ParseResult) result);
                return;
            default:
                InLineParser.OooOO0o((InLine.Builder) this.OooO0o, (List) this.OooO0oO, (ParseResult) result);
                return;
        }
    }

    @Override // com.smaato.sdk.video.fi.CheckedFunction
    public final Object apply(Object input) {
        // Hands both stored functions and the input to CheckedFunctionUtils.OooO00o and returns
        // its result as is.
        return CheckedFunctionUtils.OooO00o((CheckedFunction) this.OooO0o, (CheckedFunction) this.OooO0oO, input);
    }
}
