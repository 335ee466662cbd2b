/*
 * Combines three callback roles over two captured objects and a kind selector. accept routes a
 * parse result to the creative parser or the linear parser, based on kind. call treats the fields
 * as an update manager and a context and handles a failed download. invoke forwards a listener and
 * its paired value to a result helper. Only accept reads kind.
 */
package com.applovin.exoplayer2.callbacks;

import android.content.Context;

import com.applovin.exoplayer2.callbacks.a;
import com.applovin.exoplayer2.callbacks.b;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.l.p;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import app.tasks.Callback;
import app.tasks.UpdateManager;

public final class UpdateCallback implements p.a, Callback, NonNullConsumer {
    public final int kind;
    public final Object target;
    public final Object payload;

    public UpdateCallback(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void accept(Object error) {
        switch (this.kind) {
            // Only kind 2 reaches the creative parser; every other kind goes to the linear parser.
            case 2:
                CreativeParser.OooO0O0((Creative.Builder) target, (List) payload, (ParseResult) error);
                return;
            default:
                LinearParser.OooO00o((Linear.Builder) target, (List) payload, (ParseResult) error);
                return;
        }
    }

    @Override
    public final void call(Object result) {
        UpdateManager updateManager = (UpdateManager) target;
        Context context = (Context) payload;
        // The result must be an Exception; any other Throwable fails this cast.
        Throwable exception = (Exception) result;
        Object lock = UpdateManager.LOCK;

        // The manager is told about the result before the stack trace is printed, so its handling
        // does not depend on the logging.
        updateManager.onDownloadResult(context, true);
        exception.printStackTrace();
    }

    @Override
    public final void invoke(Object result) {
        a.OooO0o((b.a) target, (am) payload, (b) result);
    }
}
