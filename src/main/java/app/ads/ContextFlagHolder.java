/*
 * Pairs an Android Context with a boolean flag in two public, mutable fields.
 */
package app.ads;

import android.content.Context;

@Deprecated
public final class ContextFlagHolder {
    public Context context;
    public boolean enabled;

    public ContextFlagHolder(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }
}
