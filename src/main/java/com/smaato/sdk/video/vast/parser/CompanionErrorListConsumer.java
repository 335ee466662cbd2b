/*
 * Feeds accepted items into one shared list. Kind 0 passes an Exception, together with the list,
 * to CompanionParser.onElementParseError, and any other kind appends every element of an accepted
 * List.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class CompanionErrorListConsumer implements Consumer {

    public final int kind;
    public final List list;

    /**
     * The int argument becomes the kind, and only 0 has a branch of its own.
     */
    public CompanionErrorListConsumer(List list, int i) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CompanionParser.onElementParseError(this.list, (Exception) obj);
                return;
            default:
                this.list.addAll((List) obj);
                return;
        }
    }
}
