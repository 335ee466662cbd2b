/*
 * Keeps one NamedEntry per name, creates it on first request and shares it with every later
 * caller; each entry is built with the same listener list. getEntry takes no lock: racing callers
 * may each build an entry, but putIfAbsent stores only the first.
 */
package app.json;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.listener.SaveRecordListener;

import app.provider.ComponentProvider;
import app.provider.EntryRecord;

import app.entry.NamedEntry;

public final class ComponentCache implements ComponentProvider {
    public final ConcurrentHashMap<String, NamedEntry> entries = new ConcurrentHashMap<>();
    public final List<SaveRecordListener> listeners = Collections.synchronizedList(new ArrayList<>());

    @Override
    public final EntryRecord getEntry(String name) {
        NamedEntry newEntry = entries.get(name);
        if (newEntry == null) {
            newEntry = new NamedEntry(name, listeners);
            final NamedEntry existingEntry = entries.putIfAbsent(name, newEntry);
            if (existingEntry != null) {
                // Another thread stored its entry first, so this thread discards its own and
                // returns the stored one.
                newEntry = existingEntry;
            }
        }
        return newEntry;
    }

    public final void clear() {
        entries.clear();
        listeners.clear();
    }
}
