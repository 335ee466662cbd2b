/*
 * Bundles a Context with a count and two long timestamps, loadTime and expireTime. The constructor
 * takes loadTime before expireTime.
 */
package app.ads;

import android.content.Context;

@Deprecated
public final class ContextTimedHolder {
    public Context context;
    public int count;
    public long expireTime;
    public long loadTime;

    public ContextTimedHolder(Context context, int count, long loadTime, long expireTime) {
        this.context = context;
        this.count = count;
        this.expireTime = expireTime;
        this.loadTime = loadTime;
    }
}
