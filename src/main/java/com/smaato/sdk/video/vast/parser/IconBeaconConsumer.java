/*
 * Handles accepted items for one shared list. Kind 0 passes an Exception, together with the list,
 * to IconParser.onParseError, kind 1 adds a ParseError, and any other kind adds a VastBeacon.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

public final class IconBeaconConsumer implements Consumer {

    public final int kind;
    public final List list;

    /**
     * The int argument is the kind, and it has to match the type of the items later passed to
     * accept.
     */
    public IconBeaconConsumer(List list, int i) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                IconParser.onParseError(this.list, (Exception) obj);
                return;
            case 1:
                this.list.add((ParseError) obj);
                return;
            default:
                this.list.add((VastBeacon) obj);
                return;
        }
    }
}
