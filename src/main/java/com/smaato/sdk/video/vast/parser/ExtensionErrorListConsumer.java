/*
 * Routes accepted items into one shared list by kind. Kind 0 sends an Exception to
 * ExtensionParser.onParseError and kind 1 sends it to TrackingParser.onParseError, each together
 * with the list. Any other kind adds the item as a String.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class ExtensionErrorListConsumer implements Consumer {

    public final int kind;
    public final List list;

    public ExtensionErrorListConsumer(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void accept(Object error) {
        switch (this.kind) {
            case 0:
                ExtensionParser.onParseError(this.list, (Exception) error);
                return;
            case 1:
                TrackingParser.onParseError(this.list, (Exception) error);
                return;
            default:
                // The String cast runs before add, so an item of another type throws
                // ClassCastException here and nothing is added.
                this.list.add((String) error);
                return;
        }
    }
}
