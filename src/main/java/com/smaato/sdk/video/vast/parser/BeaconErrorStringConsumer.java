/*
 * Routes each item passed to accept into one shared list, choosing the action from the kind fixed
 * at construction. Kinds 0 and 1 add the item cast to ParseError or VastBeacon. Kind 2 passes it
 * as an Exception, together with the list, to InLineParser.onBeaconParseError. Any other kind adds
 * it as a String.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

public final class BeaconErrorStringConsumer implements Consumer {

    public final int kind;
    public final List list;

    public BeaconErrorStringConsumer(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void accept(Object item) {
        // The cast runs before add, so an item of the wrong type for the kind throws
        // ClassCastException and the list is left unchanged; for example, kind 1 given a String
        // fails at the VastBeacon cast.
        switch (this.kind) {
            case 0:
                this.list.add((ParseError) item);
                return;
            case 1:
                this.list.add((VastBeacon) item);
                return;
            case 2:
                InLineParser.onBeaconParseError(this.list, (Exception) item);
                return;
            default:
                this.list.add((String) item);
                return;
        }
    }
}
