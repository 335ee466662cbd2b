/*
 * Hands each accepted ParseResult, together with two lists fixed at construction, to
 * InLineParser.onParseResult for kind 0 or to VideoClicksParser.onParseResult for any other kind.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;

import java.util.List;

public final class ParseResultPairConsumer implements NonNullConsumer {

    public final int kind;
    public final List first;
    public final List second;

    /**
     * The lists are passed on in the order given here, so the first constructor list becomes the
     * handler's first argument.
     */
    public ParseResultPairConsumer(List list, List list2, int i) {
        this.kind = i;
        this.first = list;
        this.second = list2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                InLineParser.onParseResult(this.first, this.second, (ParseResult) obj);
                return;
            default:
                VideoClicksParser.onParseResult(this.first, this.second, (ParseResult) obj);
                return;
        }
    }
}
