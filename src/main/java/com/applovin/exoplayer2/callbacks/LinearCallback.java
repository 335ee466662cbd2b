/*
 * Holds two captured objects that mean different things depending on which interface method runs.
 * accept feeds a linear builder and a list to the linear parser. invoke forwards a listener and an
 * exception to a result helper. execute reads the same fields as a reporter and a request, so how
 * target and payload must be typed depends on the method that will be called.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.callbacks.a;
import com.applovin.exoplayer2.callbacks.b;
import com.applovin.exoplayer2.l.p;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import reporting.EventReporter;
import app.listeners.VastRequest;
import app.ads4.WorkerExecutor;

public final class LinearCallback implements p.a, WorkerExecutor.Task2, NonNullConsumer {
    public final Object target;
    public final Object payload;

    public LinearCallback(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void accept(Object value) {
        LinearParser.OooO0O0((Linear.Builder) target, (List) payload, (ParseResult) value);
    }

    @Override
    public final Object execute() {
        EventReporter eventReporter = (EventReporter) target;
        VastRequest request = (VastRequest) payload;
        // The task's result is whatever the reporter's repository returns from saving the request.
        return eventReporter.repository.save(request);
    }

    @Override
    public final void invoke(Object result) {
        a.OooOOoo((b.a) target, (Exception) payload, (b) result);
    }
}
