/*
 * Forwards each accepted Exception, together with the list given at construction, to
 * CreativeParser.onParseError for kind 0 or to LinearParser.onParseError for any other kind.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class CreativeLinearErrorConsumer implements Consumer {

    public final int kind;
    public final List list;

    /**
     * Only the reference is stored, so the called handler works on the caller's own list object.
     */
    public CreativeLinearErrorConsumer(List list, int i) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CreativeParser.onParseError(this.list, (Exception) obj);
                return;
            default:
                LinearParser.onParseError(this.list, (Exception) obj);
                return;
        }
    }
}
