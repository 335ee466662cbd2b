// Stand-in for a cursor step of Google data-transport's event store, as the app's obfuscated code
// names it (app.data.FragmentClickListener(store, kind)). Kind 0: each row of
// (count, transport_name) is recorded in the store as dropped for being too old.
package app.data;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import app.provider.LockManager;

public final class FragmentClickListener implements LockManager.LockCallback {
    private final Object target;
    private final int kind;

    public FragmentClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        if (kind == 0) {
            LockManager store = (LockManager) target;
            Cursor cursor = (Cursor) input;
            while (cursor.moveToNext()) {
                store.recordDropped(cursor.getInt(0), LogEventDropped.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
            }
        }
        return null;
    }
}
