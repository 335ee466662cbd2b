package com.applovin.exoplayer2.h;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.listeners.VastRequest;
import app.provider.LockManager;

/**
 * Shared cursor step of the event store; kind picks the role. Kind 0 (OooO0oO) reads rows of
 * (_id, backend_name, ...) into one transport context per row.
 */
public final class TransportContextRowsReader implements LockManager.LockCallback {
    public static final TransportContextRowsReader OooO0oO = new TransportContextRowsReader(0);

    public final int kind;

    public TransportContextRowsReader(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        List<VastRequest> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            contexts.add(new VastRequest(cursor.getString(1)));
        }
        return contexts;
    }
}
