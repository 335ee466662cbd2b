/*
 * Puts accepted items into one shared list by kind. Kinds 0 and 2 add a ParseError, kind 1 passes
 * an Exception, together with the list, to InLineParser.onParseError, and any other kind adds a
 * VastBeacon.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

public final class InLineBeaconErrorConsumer implements Consumer {

    public final int kind;
    public final List list;

    public InLineBeaconErrorConsumer(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void accept(Object item) {
        // Kinds 0 and 2 act alike, so either code collects ParseError items the same way.
        switch (this.kind) {
            case 0:
                this.list.add((ParseError) item);
                return;
            case 1:
                InLineParser.onParseError(this.list, (Exception) item);
                return;
            case 2:
                this.list.add((ParseError) item);
                return;
            default:
                this.list.add((VastBeacon) item);
                return;
        }
    }
}
