/*
 * Fills one shared list: kind 0 adds a single ParseError, and any other kind appends every element
 * of an accepted List in its iteration order.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class ParseErrorListConsumer implements Consumer {

    public final int kind;
    public final List list;

    public ParseErrorListConsumer(List list, int i) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        // The cast runs before the list changes, so a mismatched item throws ClassCastException
        // and nothing is added.
        switch (this.kind) {
            case 0:
                this.list.add((ParseError) obj);
                return;
            default:
                this.list.addAll((List) obj);
                return;
        }
    }
}
