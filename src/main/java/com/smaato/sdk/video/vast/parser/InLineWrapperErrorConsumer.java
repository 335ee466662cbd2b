/*
 * Gathers child-level errors into one shared list. Kinds 0 and 2 add a ParseError directly. Kind 1
 * forwards an Exception to InLineParser.onChildParseError and any other kind forwards it to
 * WrapperParser.onChildParseError, each together with the list.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class InLineWrapperErrorConsumer implements Consumer {

    public final int kind;
    public final List list;

    public InLineWrapperErrorConsumer(List list, int i) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        // Only the forwarding branches need an Exception item; the direct branches need a
        // ParseError.
        switch (this.kind) {
            case 0:
                this.list.add((ParseError) obj);
                return;
            case 1:
                InLineParser.onChildParseError(this.list, (Exception) obj);
                return;
            case 2:
                this.list.add((ParseError) obj);
                return;
            default:
                WrapperParser.onChildParseError(this.list, (Exception) obj);
                return;
        }
    }
}
