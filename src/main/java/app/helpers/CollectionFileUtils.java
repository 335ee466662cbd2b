/*
 * Small static helpers for lists and for the app's external storage directories. The two folder
 * getters build on getExternalDir. They return null when storage is not mounted, and otherwise
 * create the subfolder on first use.
 */
package app.helpers;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class CollectionFileUtils {
    /**
     * Returns a mutable ArrayList holding the single item, so callers can add more later; a null
     * item is stored as is.
     */
    public static List singletonList(Object item) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(item);
        return arrayList;
    }
    
    public static Object firstOrNull(List list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }
    
    /**
     * Returns the Data folder under the external files dir, or null if storage is not mounted;
     * missing folders are created, parents included.
     */
    public static File getDataDir(Context context) {
        File externalDir = getExternalDir(context);
        if (externalDir == null) {
            return null;
        }
        File file = new File(externalDir, "Data");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
    
    /**
     * Same as getDataDir but for the Cover folder.
     */
    public static File getCoverDir(Context context) {
        File externalDir = getExternalDir(context);
        if (externalDir == null) {
            return null;
        }
        File file = new File(externalDir, "Cover");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
    
    public static File getExternalDir(Context context) {
        File externalFilesDir;
        // Only the mounted state counts; any other state, such as read-only, yields null.
        if (Environment.getExternalStorageState().equals("mounted")) {
            // An empty type name selects the app's root external files directory rather than a
            // typed subfolder.
            externalFilesDir = context.getExternalFilesDir("");
        } else {
            externalFilesDir = null;
        }
        return externalFilesDir;
    }
    
    public static List nullToEmpty(List list) {
        return list == null ? new ArrayList() : list;
    }
    
    /**
     * The list must not be null, because isEmpty is called on it straight away.
     */
    public static List emptyToNull(List list) {
        if (list.isEmpty()) {
            list = null;
        }
        return list;
    }
    
    public static boolean isNotEmpty(List list) {
        return (list == null || list.isEmpty()) ? false : true;
    }
}
