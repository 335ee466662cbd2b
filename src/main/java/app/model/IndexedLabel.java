/*
 * Bundles a label with an integer index and count in public fields.
 */
package app.model;

public final class IndexedLabel {
    public int index;
    public String label;
    public int count;

    public IndexedLabel(int idx, String lbl, int cnt) {
        index = idx;
        label = lbl;
        count = cnt;
    }
}
