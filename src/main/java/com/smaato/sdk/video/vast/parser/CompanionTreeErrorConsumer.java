/*
 * Passes accepted errors, together with one shared list, to the handler chosen by kind:
 * CompanionParser.onParseError for 0, VastTreeParser.onParseError for 2, and
 * WrapperParser.onParseError for any other kind. Kind 1 instead adds the item itself as a
 * ParseError.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class CompanionTreeErrorConsumer implements Consumer {

    public final int kind;
    public final List list;

    public CompanionTreeErrorConsumer(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void accept(Object error) {
        // Kinds 0 and 2 and the default branch need an Exception item, while kind 1 needs a
        // ParseError.
        switch (this.kind) {
            case 0:
                CompanionParser.onParseError(this.list, (Exception) error);
                return;
            case 1:
                this.list.add((ParseError) error);
                return;
            case 2:
                VastTreeParser.onParseError(this.list, (Exception) error);
                return;
            default:
                WrapperParser.onParseError(this.list, (Exception) error);
                return;
        }
    }
}
