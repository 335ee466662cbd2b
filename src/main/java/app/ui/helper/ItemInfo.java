/*
 * A mutable record that pairs a label with start, end and count integers, all set by the
 * constructor.
 */
package app.ui.helper;

public final class ItemInfo {

    public String label;

    public int start;

    public int end;

    public int count;

    public ItemInfo(String label, int start, int end, int count) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.count = count;
    }
}
