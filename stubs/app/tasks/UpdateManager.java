// Stand-in for an SDK's update downloader as the app's obfuscated code names it
// (app.tasks.UpdateManager): records the outcome of its last download under its lock.
package app.tasks;

import android.content.Context;

public class UpdateManager {
    public static final Object LOCK = new Object();
    /** Whether a download outcome was reported, and what it was. */
    public boolean reported;
    public boolean lastResult;

    public void onDownloadResult(Context context, boolean result) {
        synchronized (LOCK) {
            reported = true;
            lastResult = result;
        }
    }
}
