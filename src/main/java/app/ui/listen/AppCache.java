/*
 * Holds a Context, an AppEvent provider and a map of entries, and only stores them.
 */
package app.ui.listen;

import android.content.Context;

import androidx.annotation.GuardedBy;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;

import app.events.AppEvent;

import inject.Provider;

public final class AppCache {
    public final Context context;
    public final Provider<AppEvent> provider;
    /**
     * A raw, untyped map. Per the GuardedBy annotation, code should synchronize on this AppCache
     * before reading or writing it.
     */
    @GuardedBy("this")
    public final HashMap entries = new HashMap();

    @VisibleForTesting(otherwise = 3)
    public AppCache(Context context, Provider<AppEvent> provider) {
        this.context = context;
        this.provider = provider;
    }
}
