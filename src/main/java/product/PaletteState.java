/*
 * Mutable palette state holding display options, position counters, colors and a listener list,
 * with no methods beyond construction.
 */
package product;

import androidx.annotation.ColorInt;

import java.util.ArrayList;

public final class PaletteState {
    public DisplayOptions options;
    public boolean selected;
    public int index;
    public int start;
    public int end;
    public int offset;
    public int count;
    @ColorInt
    public int defaultColor;
    public int fallback;
    @ColorInt
    public int[] colors;
    public final ArrayList listeners;

    /**
     * These assignments repeat the defaults; only the final listener list is guaranteed non-null
     * afterward.
     */
    public PaletteState() {
        colors = null;
        start = 0;
        end = 0;
        listeners = new ArrayList();
    }
}
