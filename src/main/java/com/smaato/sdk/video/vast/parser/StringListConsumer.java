/*
 * Adds accepted items to one shared list by kind: kind 0 appends every element of a List, kind 1
 * adds a ParseError, and kind 2 or any other kind adds a single String.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class StringListConsumer implements Consumer {

    public final int kind;
    public final List list;

    public StringListConsumer(List list, int i) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.list.addAll((List) obj);
                return;
            case 1:
                this.list.add((ParseError) obj);
                return;
            case 2:
                // A null item passes the String cast, so whether null gets stored depends on the
                // list given at construction.
                this.list.add((String) obj);
                return;
            default:
                this.list.add((String) obj);
                return;
        }
    }
}
