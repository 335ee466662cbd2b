package com.applovin.exoplayer2;

import android.database.Cursor;

import app.provider.LockManager;

/**
 * Shared cursor step of the event store; kind picks the role. Kind 0 (OooO0oo) answers whether the
 * cursor has a row.
 */
public final class o0000Ooo_2 implements LockManager.LockCallback {
    public static final o0000Ooo_2 OooO0oo = new o0000Ooo_2(0);

    public final int kind;

    public o0000Ooo_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        return Boolean.valueOf(((Cursor) obj).moveToNext());
    }
}
