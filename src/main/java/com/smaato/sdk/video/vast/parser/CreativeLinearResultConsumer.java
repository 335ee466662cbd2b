/*
 * Hands each accepted ParseResult, together with a builder and an accumulator list fixed at
 * construction, to CreativeParser.onParseResult for kind 0 or to LinearParser.onParseResult for
 * any other kind. It implements NonNullConsumer rather than the core Consumer that the sibling
 * classes implement.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Linear;

import java.util.List;

public final class CreativeLinearResultConsumer implements NonNullConsumer {

    public final int kind;
    /**
     * Must be a Creative.Builder when kind is 0 and a Linear.Builder for every other kind, or
     * accept throws ClassCastException.
     */
    public final Object target;
    public final List accumulator;

    public CreativeLinearResultConsumer(Object target, List accumulator, int kind) {
        this.kind = kind;
        this.target = target;
        this.accumulator = accumulator;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                CreativeParser.onParseResult((Creative.Builder) this.target, this.accumulator, (ParseResult) value);
                return;
            default:
                LinearParser.onParseResult((Linear.Builder) this.target, this.accumulator, (ParseResult) value);
                return;
        }
    }
}
