/*
 * Adds whatever accept receives to one shared list, with the kind fixed at construction choosing
 * how: kind 0 adds a VastBeacon, kind 1 adds a ParseError, and any other kind appends every
 * element of an accepted List.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

public final class BeaconParseErrorListConsumer implements Consumer {

    public final int kind;
    public final List list;

    public BeaconParseErrorListConsumer(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void accept(Object item) {
        switch (this.kind) {
            case 0:
                this.list.add((VastBeacon) item);
                return;
            case 1:
                this.list.add((ParseError) item);
                return;
            case 2:
                // addAll takes a whole List, so an empty List leaves the target unchanged and a
                // null item throws NullPointerException.
                this.list.addAll((List) item);
                return;
            default:
                this.list.addAll((List) item);
                return;
        }
    }
}
