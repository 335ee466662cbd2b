/*
 * Wraps a list of Label entries, keeping the passed list reference.
 */
package app.model;

import java.util.List;

import app.db.gen.Label;

public final class EntryList {
    public List<Label> entries;

    public EntryList(List<Label> e) {
        entries = e;
    }
}
