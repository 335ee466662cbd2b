/*
 * Holds four tagged shared instances, and apply switches on the tag. Tag 1 reads a single long
 * from a cursor, and every other tag unwraps a response map. extract reports the app's installer,
 * and accept fires a() on a g.a_2.
 */
package com.applovin.exoplayer2.tasks;

import android.content.Context;
import android.database.Cursor;

import com.github.dranorix.repository.beans.ResponseResult;
import com.google.firebase.FirebaseCommonRegistrar;

import java.util.HashMap;
import java.util.Map;

import transform.Mappings;

import filter.ResultFilter;

import app.provider.LockManager;

import lock.LockHolder;

public final class o0OoOo0_2 implements com.applovin.exoplayer2.l.h, LockManager.LockCallback, Mappings.Mapper, ResultFilter {
    public static final o0OoOo0_2 OooO0o = new o0OoOo0_2(0);
    public static final o0OoOo0_2 OooO0oO = new o0OoOo0_2(1);
    public static final o0OoOo0_2 OooO0oo = new o0OoOo0_2(2);
    public static final o0OoOo0_2 OooO = new o0OoOo0_2(3);
    public final int OooO00o;

    @Override
    public final Object apply(Object obj) {
        switch (this.OooO00o) {
            case 1: {
                Cursor cursor = (Cursor) obj;
                LockHolder holder = LockManager.LOCK_HOLDER;
                // Reads the first column of the next row. An empty cursor gives 0, which cannot be
                // told apart from a stored 0.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            }
            default: {
                ResponseResult result = (ResponseResult) obj;
                // Any status other than 200 yields a new empty HashMap instead of the response
                // data.
                return result.status == 200 ? (Map) result.data : new HashMap<>();
            }
        }
    }

    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // When no installer is recorded, the result is an empty string; otherwise the name is
        // passed through FirebaseCommonRegistrar.OooO00o.
        return installerPackageName != null ? FirebaseCommonRegistrar.OooO00o(installerPackageName) : "";
    }

    public o0OoOo0_2(int i) {
        this.OooO00o = i;
    }

    @Override
    public final void accept(Object obj) {
        ((g.a_2) obj).a();
    }
}
