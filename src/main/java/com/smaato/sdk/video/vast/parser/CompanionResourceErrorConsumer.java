/*
 * Adds each accepted item to one shared list after casting it to the type its kind expects:
 * Companion for kind 0, StaticResource for kind 1, and ParseError for any other kind.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.List;

public final class CompanionResourceErrorConsumer implements Consumer {

    public final int kind;
    public final List list;

    public CompanionResourceErrorConsumer(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void accept(Object item) {
        // The cast happens before add, so a mismatched item throws ClassCastException and the list
        // keeps its previous contents.
        switch (this.kind) {
            case 0:
                this.list.add((Companion) item);
                return;
            case 1:
                this.list.add((StaticResource) item);
                return;
            default:
                this.list.add((ParseError) item);
                return;
        }
    }
}
