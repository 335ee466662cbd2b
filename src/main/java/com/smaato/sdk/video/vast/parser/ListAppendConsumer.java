/*
 * Extends one shared list from accepted items by kind. Kinds 0 and 1, and any kind outside 0 to 4,
 * append all elements of a List. Kinds 2 and 3 add one ParseError, and kind 4 passes an Exception,
 * together with the list, to VerificationParser.onParseError.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class ListAppendConsumer implements Consumer {

    public final int kind;
    public final List list;

    public ListAppendConsumer(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void accept(Object item) {
        switch (this.kind) {
            case 0:
                // addAll keeps the source order, so the elements of the accepted List land at the
                // end in the same sequence; an empty List adds nothing.
                this.list.addAll((List) item);
                return;
            case 1:
                this.list.addAll((List) item);
                return;
            case 2:
                this.list.add((ParseError) item);
                return;
            case 3:
                this.list.add((ParseError) item);
                return;
            case 4:
                VerificationParser.onParseError(this.list, (Exception) item);
                return;
            default:
                this.list.addAll((List) item);
                return;
        }
    }
}
