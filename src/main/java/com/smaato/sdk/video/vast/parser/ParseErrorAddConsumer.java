/*
 * Adds each accepted item to one shared list as a ParseError; the kind given at construction is
 * stored, but every value takes the same branch.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class ParseErrorAddConsumer implements Consumer {

    public final int kind;
    public final List list;

    public ParseErrorAddConsumer(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void accept(Object item) {
        switch (this.kind) {
            default:
                this.list.add((ParseError) item);
                return;
        }
    }
}
