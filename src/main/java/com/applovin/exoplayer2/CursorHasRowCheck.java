package com.applovin.exoplayer2;

import android.database.Cursor;

import app.provider.LockManager;

/**
 * Shared cursor step of the event store; kind picks the role. Kind 0 (OooO0oo) answers whether the
 * cursor has a row.
 */
public final class CursorHasRowCheck implements LockManager.LockCallback {
    public static final CursorHasRowCheck OooO0oo = new CursorHasRowCheck(0);

    public final int kind;

    public CursorHasRowCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        return Boolean.valueOf(((Cursor) obj).moveToNext());
    }
}
