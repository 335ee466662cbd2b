/*
 * Pairs an Android Context with a text string in two public, mutable fields.
 */
package app.ads;

import android.content.Context;

@Deprecated
public final class ContextStringHolder {
    public Context context;
    public String text;

    public ContextStringHolder(Context context, String text) {
        this.context = context;
        this.text = text;
    }
}
