// Stand-in for the database holder of Google's data-transport runtime, as the app's obfuscated
// code names it (di.EventDatabase): the context the store lives in.
package di;

import android.content.Context;

public final class EventDatabase<T> {
    public final Context context;

    public EventDatabase(Context context) {
        this.context = context;
    }
}
