/*
 * Pairs a VttText item with an int index in public fields.
 */
package app.play;

import app.db.gen.VttText;

public final class ProgressRequest {
    public VttText item;
    public int index;

    public ProgressRequest(VttText i, int idx) {
        item = i;
        index = idx;
    }
}
