/*
 * Opens the app database once and keeps one DaoSession in a static field for the rest of the code;
 * it also carries two array-resizing helpers.
 */
package app.db.manager;

import android.database.sqlite.SQLiteDatabase;

import com.telrovik.voice.day.all.App;

import java.lang.reflect.Array;

import app.db.gen.DaoMaster;
import app.db.gen.DaoSession;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public final class DbManager {
    public static DbManager instance;
    public static DaoSession daoSession;

    public DbManager() {
        // Getting the writable database runs the helper's onCreate or onUpgrade first, so the
        // schema is ready before the session is made.
        SQLiteDatabase openHelper = new RecordTableMigration(App.sInstance).getWritableDatabase();
        StandardDatabase base = new StandardDatabase(openHelper);
        DaoMaster master = new DaoMaster(base);
        daoSession = master.newSession(IdentityScopeType.Session);
    }

    public static DbManager getInstance() {
        // Checked twice so the lock is taken only while no instance exists yet.
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager();
                }
            }
        }
        return instance;
    }

    // Copies into a new array of the given length, truncating or leaving the tail empty.
    public static final Object[] copyOf(Object[] array, int newLength) {
        Object[] copy = (Object[]) Array.newInstance(array.getClass().getComponentType(), newLength);
        // Copies min(newLength, array.length) items: from a length-3 array, newLength 5 copies 3
        // and leaves 2 null slots, while newLength 2 copies 2; a negative newLength throws.
        System.arraycopy(array, 0, copy, 0, newLength >= array.length ? array.length : newLength);
        return copy;
    }

    // Copies into a new array of the given length, truncating or zero-filling the tail.
    public static final int[] copyOf(int[] array, int newLength) {
        int[] copy = new int[newLength];
        System.arraycopy(array, 0, copy, 0, newLength >= array.length ? array.length : newLength);
        return copy;
    }
}
