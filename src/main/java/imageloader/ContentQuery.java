/*
 * Declares a single call that turns a Uri into a database Cursor.
 */
package imageloader;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuery {

    Cursor query(Uri uri);

}
