/*
 * Applies one accepted value to a target object fixed at construction. Kind 0 sets the ad title on
 * an InLine.Builder and kind 1 sets the bitrate on a MediaFile.Builder. Any other kind calls
 * VastElementPresenterImpl.notifyListener with the target as a String and the value as a listener.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

public final class BuilderSetterConsumer implements Consumer {

    public final int kind;
    /**
     * Typed Object so that one class can hold either a builder or a String; its real type must
     * match the kind, or accept throws ClassCastException.
     */
    public final Object target;

    public BuilderSetterConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                ((InLine.Builder) this.target).setAdTitle((String) value);
                return;
            case 1:
                ((MediaFile.Builder) this.target).setBitrate((Integer) value);
                return;
            default:
                // Here the roles swap: the stored target is the String argument and the accepted
                // value is the listener.
                VastElementPresenterImpl.notifyListener((String) this.target, (VastElementPresenter.Listener) value);
                return;
        }
    }
}
