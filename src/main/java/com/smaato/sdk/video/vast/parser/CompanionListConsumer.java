/*
 * Collects into one shared list by kind. Kind 0 forwards an Exception, together with the list, to
 * CompanionAdsParser.onParseError, kind 1 appends all elements of a List, and kind 2 or any other
 * kind adds a single ParseError.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class CompanionListConsumer implements Consumer {

    public final int kind;
    public final List list;

    public CompanionListConsumer(List list, int i) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CompanionAdsParser.onParseError(this.list, (Exception) obj);
                return;
            case 1:
                this.list.addAll((List) obj);
                return;
            // Kind 2 and the default branch do the same add, so every kind outside 0 and 1 behaves
            // alike.
            case 2:
                this.list.add((ParseError) obj);
                return;
            default:
                this.list.add((ParseError) obj);
                return;
        }
    }
}
