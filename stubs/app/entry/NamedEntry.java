// Stand-in for a logging library's substitute logger as the app's obfuscated code names it
// (app.entry.NamedEntry): a named entry that queues its events in the shared list.
package app.entry;

import java.util.List;

import app.listener.SaveRecordListener;
import app.provider.EntryRecord;

public class NamedEntry implements EntryRecord {
    public final String name;
    public final List<SaveRecordListener> events;

    public NamedEntry(String name, List<SaveRecordListener> events) {
        this.name = name;
        this.events = events;
    }
}
