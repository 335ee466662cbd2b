/*
 * Sets one accepted String on a builder fixed at construction: kind 0 calls setProgram on an
 * Icon.Builder, and any other kind calls setApiFramework on a MediaFile.Builder.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class IconMediaFileSetterConsumer implements Consumer {

    public final int kind;
    /**
     * Held as Object so that one class can serve both builder types; its type must agree with the
     * kind, or accept throws ClassCastException before any setter runs.
     */
    public final Object target;

    public IconMediaFileSetterConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                ((Icon.Builder) this.target).setProgram((String) value);
                return;
            default:
                ((MediaFile.Builder) this.target).setApiFramework((String) value);
                return;
        }
    }
}
