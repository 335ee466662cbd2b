// Stand-in for a Firebase Crashlytics persist step as the app's obfuscated code names it
// (com.google.common.util.concurrent.OooO_2(target, kind)). Kind 1 (user-metadata keys): takes a
// snapshot of dirty keys, clears the dirty mark and the pending task.
package com.google.common.util.concurrent;

import java.util.Map;
import java.util.concurrent.Callable;

import app.modules.KeysMap;
import app.modules.UserMetadataStore;

public final class OooO_2 implements Callable<Void> {
    private final Object target;
    private final int kind;
    /** The keys taken by the last run, or null. */
    public volatile Map<String, String> persisted;

    public OooO_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Void call() {
        if (kind == 1) {
            UserMetadataStore.MetadataKeys keys = (UserMetadataStore.MetadataKeys) target;
            synchronized (keys) {
                if (keys.entries.isMarked()) {
                    KeysMap map = keys.entries.getReference();
                    persisted = keys.getEntries();
                    keys.entries.set(map, false);
                }
            }
            keys.pendingPersist.set(null);
        }
        return null;
    }
}
